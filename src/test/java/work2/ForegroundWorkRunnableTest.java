/*
 * Drives ForegroundWorkRunnable against an in-memory WorkDatabase and a Processor, reading the
 * service starts that Robolectric records. Running work is marked as foreground in the processor
 * and starts a service carrying the spec id and notification; unknown or finished work fails the
 * future with an IllegalStateException; a future cancelled beforehand ends with no service start.
 */
package work2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import androidx.work.impl.WorkDatabase;
import futures.SettableFuture;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import processing.Processor;
import work.ForegroundInfo;
import work.WorkState;
import workspec.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class ForegroundWorkRunnableTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final WorkDatabase database = new WorkDatabase();
    private final Processor processor = new Processor();
    /**
     * 7 is the notification id the intent is checked for; no test here checks the 8.
     */
    private final ForegroundInfo info = new ForegroundInfo(7, new Notification(), 8);

    private UUID insert(WorkState state) {
        UUID id = UUID.randomUUID();
        WorkSpec spec = new WorkSpec(id.toString(), "Worker");
        spec.state = state;
        // Only the id, worker name and state are set; the runnable is given the UUID and must find
        // the spec by its string form.
        database.workSpecDao().insertWorkSpec(spec);
        return id;
    }

    private SettableFuture<Void> run(SettableFuture<Void> future, UUID id) {
        ForegroundUpdater updater = new ForegroundUpdater(database, processor, null);
        // run() executes on the test thread, so the future and any service start are settled by
        // the time it returns.
        new ForegroundWorkRunnable(updater, future, id, info, context).run();
        return future;
    }

    @Test
    public void runningWorkGoesToTheForeground() throws Exception {
        UUID id = insert(WorkState.RUNNING);
        assertNull(run(new SettableFuture<>(), id).get());
        assertTrue(processor.isEnqueuedInForeground(id.toString()));

        var intent = shadowOf(context).getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND", intent.getAction());
        assertEquals(id.toString(), intent.getStringExtra("KEY_WORKSPEC_ID"));
        assertEquals(7, intent.getIntExtra("KEY_NOTIFICATION_ID", 0));
        // The same notification object, not a copy, is expected in the intent.
        assertSame(info.notification, intent.getParcelableExtra("KEY_NOTIFICATION"));
    }

    @Test
    public void unknownOrFinishedWorkFailsTheFuture() {
        // A random UUID has no spec in the database and a SUCCEEDED spec is finished; both must be
        // refused with the same error.
        for (UUID id : new UUID[] {UUID.randomUUID(), insert(WorkState.SUCCEEDED)}) {
            Throwable cause = assertThrows(ExecutionException.class, run(new SettableFuture<>(), id)::get).getCause();
            assertTrue(cause instanceof IllegalStateException);
            assertTrue(cause.getMessage().startsWith("Calls to setForegroundAsync()"));
        }
        // Neither refusal may start a service.
        assertNull(shadowOf(context).getNextStartedService());
    }

    @Test
    public void aCancelledFutureIsOnlyCompleted() {
        SettableFuture<Void> future = new SettableFuture<>();
        // Cancelled before run, the future must stay cancelled, and no service starts even though
        // the spec is RUNNING.
        future.cancel(false);
        assertTrue(run(future, insert(WorkState.RUNNING)).isCancelled());
        assertNull(shadowOf(context).getNextStartedService());
    }
}
