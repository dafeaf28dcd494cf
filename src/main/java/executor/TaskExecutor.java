package executor;

import java.util.concurrent.Executor;

/**
 * Where the work library runs its tasks: on the main thread, or on its task thread.
 */
public interface TaskExecutor {

    Executor getMainThreadExecutor();

    void executeOnTaskThread(Runnable runnable);
}
