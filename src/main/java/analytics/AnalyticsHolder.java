/*
 * Turns each analytics event into one Firebase Analytics call: logEvent copies every entry of the
 * params map into a new Bundle as a string, keyed by the Param constant's name, then logs it under
 * the event's name.
 */
package analytics;

import android.os.Bundle;

import com.badlogic.gdx.utils.ObjectMap;
import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.EventTracker;

/**
 * The Android tracker: hands each event to Firebase Analytics, its parameters by their names.
 */
public final class AnalyticsHolder implements EventTracker
{
	public final FirebaseAnalytics firebaseAnalytics;

	public AnalyticsHolder(final FirebaseAnalytics firebaseAnalytics)
	{
		this.firebaseAnalytics = firebaseAnalytics;
	}

	@Override
	public final void logEvent(final String name, final ObjectMap<AnalyticsEvent.Param, String> params)
	{
		final Bundle bundle = new Bundle();
		for(final ObjectMap.Entry<AnalyticsEvent.Param, String> param : params)
		{
			// Keys come from name(), so renaming a Param constant renames the parameter Firebase
			// records.
			bundle.putString(param.key.name(), param.value);
		}
		firebaseAnalytics.logEvent(name, bundle);
	}
}
