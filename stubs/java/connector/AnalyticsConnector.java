// Stands in for Firebase's analytics connector: keeps the listener registered for each origin in
// memory and sends nothing.
package connector;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnector {
    public final Map<String, AnalyticsListener> listeners = new HashMap<>();

    public void registerAnalyticsConnectorListener(String origin, AnalyticsListener listener) {
        listeners.put(origin, listener);
    }

    public interface AnalyticsListener {
        void onMessage(int id, android.os.Bundle extras);
    }
}
