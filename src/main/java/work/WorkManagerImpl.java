package work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Holds what the work library runs on: the context, its configuration, the work database and the
 * schedulers.
 */
public final class WorkManagerImpl {
    public final Context context;
    public final androidx.work.a_2 configuration;
    public final WorkDatabase workDatabase;
    public final List<Scheduler> schedulers;

    public WorkManagerImpl(Context context, androidx.work.a_2 configuration, WorkDatabase workDatabase,
            List<Scheduler> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }
}
