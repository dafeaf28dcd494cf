package work;

import workspec.WorkSpec;

/**
 * A scheduler interface for scheduling the given {@link WorkSpec}s.
 */
public interface Scheduler {

    /**
     * Schedule {@link WorkSpec}s to be executed by this {@link Scheduler}.
     */
    void schedule(WorkSpec... workSpecs);

    /**
     * Cancel work with the given {@code workSpecId}.
     */
    void cancel(String workSpecId);

    /**
     * Schedulers uses this flag to split work: enabled schedulers receive the capped batch, the
     * others receive all eligible work.
     */
    boolean isEnabled();
}
