/*
 * Holds the dependencies ForegroundWorkRunnable uses to move work into the foreground: the
 * foreground processor, a task executor, and the work spec DAO, which is taken from the database
 * once in the constructor.
 */
package work2;

import androidx.work.impl.WorkDatabase;

import executor.TaskExecutor;
import foreground.ForegroundProcessor;
import model.WorkSpecDao;
import work.Logger;

public final class ForegroundUpdater implements work.ForegroundController {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

}
