/*
 * Receives analytics connector messages, logs them at verbose level, and routes each named event
 * with its params to one of two receivers.
 */
package bridge;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsEventListener implements connector.AnalyticsConnector.AnalyticsListener {

    public analytics.EventReceiver otherListener;
    public analytics.EventReceiver crashlyticsListener;
    @Override // connector.AnalyticsConnector.AnalyticsListener
    public final void onMessage(int messageId, Bundle bundle) {
        StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
        sb.append(messageId);
        sb.append(", Extras: ");
        sb.append(bundle);
        String message = sb.toString();
        // The message string is always built, but it is logged only when verbose logging (level 2)
        // is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a name are dropped after logging. Missing params become an empty Bundle
        // so routing still works.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Params whose "_o" equals "clx" go to crashlyticsListener, and all others go to
            // otherListener. A null receiver drops the event.
            analytics.EventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? this.crashlyticsListener : this.otherListener;
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }
}
