package workspec;

import work.WorkState;

/**
 * The stored record of one unit of work.
 */
public class WorkSpec {
    // Value of scheduleRequestedAt while the work has not been handed to a scheduler.
    public static final long SCHEDULE_NOT_REQUESTED_YET = -1;

    public final String id;
    public final String workerClassName;
    public WorkState state = WorkState.ENQUEUED;
    public long scheduleRequestedAt = SCHEDULE_NOT_REQUESTED_YET;
    public long lastEnqueueTime;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this(other.id, other.workerClassName);
        this.state = other.state;
        this.scheduleRequestedAt = other.scheduleRequestedAt;
        this.lastEnqueueTime = other.lastEnqueueTime;
    }
}
