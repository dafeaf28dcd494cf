// Stands in for Crashlytics' receiver of analytics events (an event's parameters and name).
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
