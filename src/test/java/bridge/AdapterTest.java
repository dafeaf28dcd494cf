/*
 * Checks that CallbackAdapter and ListenerAdapter forward what they receive: a passed object
 * reaches the wrapped controller's received list, a posted web message reaches the bridge's
 * message list, and used as continuations they run the wrapped latch, callable or runnable.
 */
package bridge;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.jd;
import com.ironsource.md;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

import webmessage.WebMessage;

public class AdapterTest {
    @Test
    public void adaptersHandOnToControllerAndBridge() throws Exception {
        v_2 controller = new v_2();
        md first = new md();
        jd second = new jd();
        // With 0 the CallbackAdapter forwards to the controller; below, 2 counts down a latch and
        // 1 returns the callable's task.
        new CallbackAdapter(controller, 0).a(first);
        new ListenerAdapter(controller).a(second);
        assertEquals(Arrays.asList(first, second), controller.received);

        WebViewBridgeInterface bridge = new WebViewBridgeInterface();
        WebMessage message = new WebMessage();
        // The other arguments are null, and the message still reaches the bridge.
        new ListenerAdapter(bridge).onPostMessage(null, message, null, true, null);
        assertEquals(Arrays.asList(message), bridge.messages);
    }

    @Test
    public void continuationsRunTheirTarget() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        assertNull(new CallbackAdapter(latch, 2).then(null));
        assertEquals(0, latch.getCount());
        Task<String> next = Tasks.forResult("next");
        assertSame(next, new CallbackAdapter((Callable<Task<String>>) () -> next, 1).then(null));
        int[] runs = {0};
        // Wrapping a runnable, then runs it once and returns a Task.
        assertTrue(new ListenerAdapter((Runnable) () -> runs[0]++).then(null) instanceof Task);
        assertEquals(1, runs[0]);
    }
}
