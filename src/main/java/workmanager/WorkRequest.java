package workmanager;

import java.util.UUID;

import workspec.WorkSpec;

/**
 * A request to run a worker, with its id and the spec stored for it.
 */
public class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    public WorkRequest(String workerClassName) {
        this.id = UUID.randomUUID();
        this.workSpec = new WorkSpec(id.toString(), workerClassName);
    }
}
