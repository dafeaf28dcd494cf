package analytics;

import com.badlogic.gdx.utils.ObjectMap;

import tracking.EventTracker;

/**
 * Logs analytics events: params is filled before each event and handed to the tracker.
 */
public final class Analytics
{
	public final ObjectMap<AnalyticsEvent.Param, String> params = new ObjectMap<AnalyticsEvent.Param, String>();
	public EventTracker tracker;
}
