/*
 * Exercises the app set id path end to end. AppSetIdManager answers with an id kept by
 * AppSetStorage when no service gives one. AppSetIdContinuation maps failed service tasks to error
 * messages or to that stored id, and otherwise returns the task itself. The same continuation
 * class also builds the component graph that holds the context and two clocks.
 */
package app.appset;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;

import api.ServiceException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import creation.FcComponentBuilderCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.RuntimeComponent;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a task that failed with a ServiceException carrying only the given status code.
     */
    private static Task<?> failed(int status) {
        return Tasks.forException(new ServiceException(new Status(status, null, null, null)));
    }

    @Test
    public void unavailableServiceAnswersTheStoredIdEachTime() {
        // Resets the static storage instance, so this test starts without an instance left by an
        // earlier one.
        AppSetStorage.instance = null;
        AppSetIdInfo first = new AppSetIdManager(context).getAppSetIdInfo().getResult();
        assertEquals(AppSetIdInfo.SCOPE_APP, first.getScope());
        // A second manager and a new storage both answer with the first id, so the id is kept
        // rather than made again on each call.
        assertEquals(first.getId(), new AppSetIdManager(context).getAppSetIdInfo().getResult().getId());
        assertEquals(first.getId(), new AppSetStorage(context).getAppSetIdInfo().getResult().getId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void continuationTurnsStatusesIntoMessagesOrTheStoredId() {
        AppSetIdManager manager = new AppSetIdManager(context);
        AppSetIdContinuation continuation = new AppSetIdContinuation(manager);
        // Each of the first two statuses becomes a failed task with its own fixed message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Task<?>) continuation.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Task<?>) continuation.then(failed(15))).getException().getMessage());
        // This is the id the storage holds, and each of the four fallback statuses below must
        // answer with it.
        String stored = manager.storage.getAppSetIdInfo().getResult().getId();
        for (int status : new int[]{17, 43001, 43002, 43003}) {
            assertEquals(stored, ((Task<AppSetIdInfo>) continuation.then(failed(status))).getResult().getId());
        }
        // Status 8, a non-service exception and a successful task all come back as the very same
        // task object.
        for (Task<?> task : new Task<?>[]{failed(8), Tasks.forException(new IllegalStateException()), Tasks.forResult(null)}) {
            assertSame(task, continuation.then(task));
        }
    }

    @Test
    public void componentGraphGetsTheContextAndBothClocks() {
        RuntimeComponent component = new AppSetIdContinuation(context).buildComponents();
        FcComponentBuilderCompat.CreationContext created = (FcComponentBuilderCompat.CreationContext) component.registryProvider.get();
        assertSame(context, created.context);
        // Both clocks are compared with the current time within one second, since they are read a
        // moment after the graph is built.
        assertEquals(System.currentTimeMillis(), created.wallClock.getTime(), 1000);
        assertEquals(SystemClock.elapsedRealtime(), created.monotonicClock.getTime(), 1000);
        // Building without a context fails, and the message names the missing type.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new AppSetIdContinuation().buildComponents());
        assertEquals("android.content.Context must be set", error.getMessage());
    }
}
