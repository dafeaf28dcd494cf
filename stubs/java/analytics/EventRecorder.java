// Stands in for the measurement SDK's event recorder: keeps the events recorded in memory and sends
// nothing.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventRecorder {
    public final AnalyticsHost host = new AnalyticsHost();
    public final List<Event> events = new ArrayList<>();

    /**
     * This stub ignores fromApp and checked; every call appends one Event with no check or
     * filtering.
     */
    public void recordEvent(String origin, String name, Bundle params, boolean fromApp, boolean checked, long timestamp) {
        events.add(new Event(origin, name, params, timestamp));
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        Event(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }
}
