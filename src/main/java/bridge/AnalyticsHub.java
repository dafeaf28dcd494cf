/*
 * Holds shared analytics state: the current event source, the current event logger, and the
 * handlers registered while a placeholder source was in place. The constructor starts with
 * placeholder implementations and asks the provider to notify an AvailabilityHandler when it
 * becomes available.
 */
package bridge;

import util.GdxInitGuard;

import handlers.AvailabilityHandler;

import components.OptionalProvider;

import java.util.ArrayList;

public final class AnalyticsHub {

    public AnalyticsHub(final deferred.Deferred<connector.AnalyticsConnector> provider) {
        this.analyticsListener = new events.PlaceholderEventSource();
        this.analyticsConnector = new GdxInitGuard();
        this.pendingListeners = new ArrayList<>();
        ((OptionalProvider) provider).whenAvailable(new AvailabilityHandler(this));
    }

    /**
     * Volatile, so a replacement written on one thread is seen by readers on other threads.
     */
    public volatile events.EventSource analyticsListener;
    public volatile analytics.EventLogger analyticsConnector;
    public final ArrayList pendingListeners;
}
