package app.androidanalytics;

import android.app.Activity;

/**
 * The Android side of the message bridge: shows messages in the game's activity.
 */
public final class AndroidAnalyticsBridge
{
	public final Activity activity;

	public AndroidAnalyticsBridge(final Activity activity)
	{
		this.activity = activity;
	}
}
