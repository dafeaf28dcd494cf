/*
 * Represents a group of work requests enqueued together, recording each request's id, and detects
 * dependency cycles through chains of parent continuations. hasCycle walks from a continuation up
 * through its parents, keeping the ids on the current path in a shared visited set, while
 * getAllPrerequisiteIds supplies the ids of one continuation's direct parents.
 */
package work;

import workmanager.ExistingWorkPolicy;
import workmanager.Logger;
import workmanager.WorkRequest;

import tasks.TaskBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A sequence of one or more {@link WorkRequest}s together with the continuations
 * it depends on.
 */
public final class WorkContinuation extends TaskBase {
    public static final String TAG = Logger.createTag("WorkContinuationImpl");

    public final WorkManagerImpl workManager;
    public final String name;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<? extends WorkRequest> work;
    public final List<WorkContinuation> parents;
    public final ArrayList ids;
    public final ArrayList allIds;

    public boolean enqueued;

    /**
     * Builds an unnamed continuation with KEEP policy and no parents; ids and allIds both start as
     * the requests' ids in list order.
     */
    public WorkContinuation(WorkManagerImpl workManager, List<? extends WorkRequest> works) {
        super(0);
        this.workManager = workManager;
        this.name = null;
        this.existingWorkPolicy = ExistingWorkPolicy.KEEP;
        this.work = works;
        this.parents = null;
        this.ids = new ArrayList(works.size());
        this.allIds = new ArrayList();
        for (int i = 0; i < works.size(); ++i) {
            String id = works.get(i).id.toString();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    // Not usable: always throws.
    public WorkContinuation() {
        super();
        throw null;
    }

    /**
     * Checks for cycles.
     */
    public static boolean hasCycle(WorkContinuation workContinuation, HashSet<String> visited) {
        // Example: C has id a, its parent P has id p, P's parent G has id a; at C visited is {a}
        // and prerequisites {p}, at P visited is {a, p} and prerequisites {a}, so true.
        visited.addAll(workContinuation.ids);
        HashSet<String> prerequisiteIds = getAllPrerequisiteIds(workContinuation);
        for (String id : visited) {
            if (prerequisiteIds.contains(id)) {
                return true;
            }
        }
        if (workContinuation.parents != null && !workContinuation.parents.isEmpty()) {
            for (WorkContinuation parent : workContinuation.parents) {
                if (hasCycle(parent, visited)) {
                    return true;
                }
            }
        }
        // Removing this node's ids on the way back keeps visited to the current path, so two
        // parents sharing an ancestor aren't taken for a cycle; a true result returns before this
        // cleanup.
        visited.removeAll(workContinuation.ids);
        return false;
    }

    /**
     * Collects only direct parents' ids, deeper ancestors being reached by hasCycle's recursion;
     * null or empty parents give an empty set.
     */
    public static HashSet<String> getAllPrerequisiteIds(WorkContinuation workContinuation) {
        HashSet<String> ids = new HashSet<>();
        if (workContinuation.parents != null && !workContinuation.parents.isEmpty()) {
            for (WorkContinuation parent : workContinuation.parents) {
                ids.addAll(parent.ids);
            }
        }
        return ids;
    }
}
