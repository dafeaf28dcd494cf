package workspec;

import java.util.List;

import work.WorkState;

/**
 * Data access for {@link WorkSpec}s.
 */
public interface WorkSpecDao {

    void insertWorkSpec(WorkSpec workSpec);

    /**
     * Enqueued specs not yet scheduled, oldest first, as many as fit in {@code schedulerLimit}
     * beside the unfinished specs that are already scheduled.
     */
    List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit);

    /**
     * Every enqueued spec, oldest first.
     */
    List<WorkSpec> getAllEligibleWorkForScheduling();

    /**
     * Records when the spec was handed to the schedulers; returns the number of specs changed.
     */
    int markWorkSpecScheduled(long startTime, String id);

    /**
     * The state of the spec, or null when the id is unknown.
     */
    WorkState getState(String id);
}
