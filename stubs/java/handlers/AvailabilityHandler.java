// Stands in for Crashlytics' handler that wires analytics in once it becomes available (never, here).
package handlers;

public class AvailabilityHandler {
    public final bridge.AnalyticsHub hub;

    public AvailabilityHandler(bridge.AnalyticsHub hub) {
        this.hub = hub;
    }
}
