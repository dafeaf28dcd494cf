/*
 * Keeps work specs in a synchronized map that preserves insertion order and is keyed by id, so a
 * second insert with the same id replaces the first entry in its old position. The scheduling
 * queries filter this map. One returns every enqueued spec sorted by last enqueue time. The other
 * takes the not-yet-scheduled specs from that list and caps them by how many unfinished specs
 * already hold a schedule time. copyAll and replaceAll take a snapshot of the whole map and put
 * one back.
 */
package workspec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import work.WorkState;

/**
 * Keeps the {@link WorkSpec}s in memory, by id.
 */
public class WorkSpecDaoImpl implements WorkSpecDao {
    private final Map<String, WorkSpec> workSpecs = new LinkedHashMap<>();

    @Override
    public synchronized void insertWorkSpec(WorkSpec workSpec) {
        workSpecs.put(workSpec.id, workSpec);
    }

    @Override
    public synchronized List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit) {
        // Specs already handed to a scheduler and not yet finished use up part of the limit.
        int scheduled = 0;
        for (WorkSpec workSpec : workSpecs.values()) {
            if (workSpec.scheduleRequestedAt != WorkSpec.SCHEDULE_NOT_REQUESTED_YET
                    && !workSpec.state.isFinished()) {
                scheduled++;
            }
        }
        List<WorkSpec> eligible = new ArrayList<>();
        for (WorkSpec workSpec : getAllEligibleWorkForScheduling()) {
            // The candidates come from the enqueued list, so they are already oldest first when
            // the cap below cuts off the tail.
            if (workSpec.scheduleRequestedAt == WorkSpec.SCHEDULE_NOT_REQUESTED_YET) {
                eligible.add(workSpec);
            }
        }
        // This is the room left, and it is never negative. For example, a limit of 5 with 3
        // already scheduled gives 2, so of 4 candidates only the two oldest return. With 6
        // scheduled it gives 0, so the result is an empty list.
        int limit = Math.max(schedulerLimit - scheduled, 0);
        return eligible.size() > limit ? new ArrayList<>(eligible.subList(0, limit)) : eligible;
    }

    @Override
    public synchronized List<WorkSpec> getAllEligibleWorkForScheduling() {
        List<WorkSpec> enqueued = new ArrayList<>();
        for (WorkSpec workSpec : workSpecs.values()) {
            if (workSpec.state == WorkState.ENQUEUED) {
                enqueued.add(workSpec);
            }
        }
        // List.sort is stable, so specs with equal enqueue times keep their insertion order.
        enqueued.sort(Comparator.comparingLong(workSpec -> workSpec.lastEnqueueTime));
        return enqueued;
    }

    @Override
    public synchronized int markWorkSpecScheduled(long startTime, String id) {
        WorkSpec workSpec = workSpecs.get(id);
        // An unknown id changes nothing and reports 0 specs changed.
        if (workSpec == null) {
            return 0;
        }
        workSpec.scheduleRequestedAt = startTime;
        return 1;
    }

    @Override
    public synchronized WorkState getState(String id) {
        WorkSpec workSpec = workSpecs.get(id);
        return workSpec == null ? null : workSpec.state;
    }

    /**
     * Copies of every spec, for a transaction to roll back to.
     */
    public synchronized List<WorkSpec> copyAll() {
        List<WorkSpec> copies = new ArrayList<>();
        for (WorkSpec workSpec : workSpecs.values()) {
            // These are new WorkSpec objects, so state changes made to the live specs afterwards
            // do not reach the snapshot.
            copies.add(new WorkSpec(workSpec));
        }
        return copies;
    }

    /**
     * Replaces every spec with the given ones.
     */
    public synchronized void replaceAll(List<WorkSpec> copies) {
        // The given objects themselves become the live specs; for duplicate ids, the last one in
        // the list wins.
        workSpecs.clear();
        for (WorkSpec workSpec : copies) {
            workSpecs.put(workSpec.id, workSpec);
        }
    }
}
