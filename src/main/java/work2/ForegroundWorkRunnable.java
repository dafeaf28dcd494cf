/*
 * Moves a running work item into a foreground service and settles resultFuture with the outcome.
 * If the future is not cancelled, it checks the work's stored state and marks the work as
 * foreground in the processor. It then starts the system foreground dispatcher service with the
 * given notification info.
 */
package work2;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

import processing.Processor;
import work.ForegroundInfo;
import work.WorkState;

public final class ForegroundWorkRunnable implements Runnable {
    public final Context context;
    public final futures.SettableFuture resultFuture;
    public final ForegroundInfo foregroundInfo;
    public final ForegroundUpdater foregroundUpdater;
    public final UUID workId;

    public ForegroundWorkRunnable(ForegroundUpdater foregroundUpdater, futures.SettableFuture future, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.foregroundUpdater = foregroundUpdater;
        this.resultFuture = future;
        this.workId = uuid;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled future skips the state check and the service start and goes straight to
            // set(null).
            if (!(this.resultFuture.value instanceof futures.AbstractFuture.Cancellation)) {
                String string = this.workId.toString();
                WorkState state = ((model.WorkSpecDaoImpl) this.foregroundUpdater.workSpecDao).getState(string);
                // A missing state (unknown ID) and a finished state both throw, and the catch
                // turns that into a failed future instead of a crash.
                if (state != null && !state.isFinished()) {
                    ((Processor) this.foregroundUpdater.foregroundProcessor).startForeground(string, this.foregroundInfo);

                    Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(this.context, string, this.foregroundInfo);
                    this.context.startService(intent);
                } else {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
            }
            this.resultFuture.set(null);
        } catch (Throwable throwable) {
            this.resultFuture.setException(throwable);
        }
    }
}
