/*
 * Wraps one target and forwards calls from four interfaces to it, casting the target to the type
 * each method needs. Analytics events go to the hub's current connector, web messages go to
 * WebViewBridgeInterface, the nd callback goes to v_2.k, and task continuations run a Runnable.
 */
package bridge;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.jd;
import com.ironsource.nd;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

import webmessage.WebMessage;
import webmessage.WebMessaging;
import webreply.ReplyProxy;

public final class ListenerAdapter implements analytics.EventLogger, nd, WebMessaging.MessageListener, Continuation {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Reads the volatile connector on every call, so each event goes to whichever logger the hub
     * holds at that moment.
     */
    @Override // analytics.EventLogger
    public final void logEvent(Bundle bundle) {
        ((AnalyticsHub) this.target).analyticsConnector.logEvent(bundle);
    }

    @Override // WebMessaging.MessageListener
    public final void onPostMessage(WebView webView, WebMessage message, Uri uri, boolean mainFrame, ReplyProxy replyProxy) throws JSONException {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, message, uri, mainFrame, replyProxy);
    }

    @Override // com.ironsource.nd
    public final void a(jd jdValue) {
        v_2.k((v_2) this.target, jdValue);
    }

    /**
     * An exception from the Runnable fails the continuation. Otherwise an already completed Task
     * holding null is returned, so the chain can continue at once.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ((Runnable) this.target).run();
        return Tasks.forResult(null);
    }
}
