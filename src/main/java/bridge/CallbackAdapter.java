/*
 * Adapts one target object to several callback interfaces, and each method casts the target to the
 * type it needs. register records handlers on an AnalyticsHub, and a(md) passes the value to
 * v_2.j. then either counts down a latch or calls a Callable, chosen by mode.
 */
package bridge;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.b9;
import com.ironsource.md;
import com.ironsource.sdk.controller.v_2;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements events.EventSource, b9.d_2, Continuation {
    /**
     * Only mode 2 has a distinct meaning in then; any other value takes the Callable path.
     */
    public final int mode;

    public final Object target;

    public CallbackAdapter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // events.EventSource
    public final void register(events.EventHandler handler) {
        AnalyticsHub hub = (AnalyticsHub) this.target;
        // Locking the hub keeps the placeholder check and the add together. While the placeholder
        // is in place, the handler is also kept in pendingListeners.
        synchronized (hub) {
            if (hub.analyticsListener instanceof events.PlaceholderEventSource) {
                hub.pendingListeners.add(handler);
            }
            hub.analyticsListener.register(handler);
        }
    }

    @Override // b9.d_2
    public final void a(md mdValue) {
        v_2.j((v_2) this.target, mdValue);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.mode) {
            case 2:
                ((CountDownLatch) this.target).countDown();
                return null;
            default:
                // The Callable's result must be a Task, or the cast throws ClassCastException.
                return (Task) ((Callable) this.target).call();
        }
    }
}
