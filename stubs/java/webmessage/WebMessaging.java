// Stands in for AndroidX webkit's web message listener.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

import webreply.ReplyProxy;

public final class WebMessaging {
    public interface MessageListener {
        void onPostMessage(WebView view, WebMessage message, Uri origin, boolean mainFrame, ReplyProxy reply)
                throws JSONException;
    }
}
