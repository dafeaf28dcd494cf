package tracking;

import com.badlogic.gdx.utils.ObjectMap;

import analytics.AnalyticsEvent;

/**
 * Sends one analytics event with its parameters.
 */
public interface EventTracker
{
	void logEvent(String name, ObjectMap<AnalyticsEvent.Param, String> params);
}
