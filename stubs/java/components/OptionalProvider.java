// Stands in for Firebase's optional provider: handlers wait until the value is provided (in the app
// it never is: analytics is unavailable here), then run with it.
package components;

import java.util.ArrayList;
import java.util.List;

public class OptionalProvider<T> implements deferred.Deferred<T> {
    private final List<handlers.AvailabilityHandler> waiting = new ArrayList<>();
    private T value;

    public synchronized void whenAvailable(handlers.AvailabilityHandler handler) {
        if (value != null) {
            handler.handle((connector.AnalyticsConnector) value);
        } else {
            waiting.add(handler);
        }
    }

    public synchronized void provide(T value) {
        this.value = value;
        for (handlers.AvailabilityHandler handler : waiting) {
            handler.handle((connector.AnalyticsConnector) value);
        }
        waiting.clear();
    }
}
