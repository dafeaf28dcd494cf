// Stands in for Crashlytics' handler that wires analytics in once it becomes available: it
// registers a new analytics event listener for the crash reporter's ("clx") events with the connector.
package handlers;

public class AvailabilityHandler {
    public final bridge.AnalyticsHub hub;

    public AvailabilityHandler(bridge.AnalyticsHub hub) {
        this.hub = hub;
    }

    public void handle(connector.AnalyticsConnector connector) {
        connector.registerAnalyticsConnectorListener("clx", new bridge.AnalyticsEventListener());
    }
}
