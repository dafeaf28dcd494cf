package app.androidanalytics;

import android.app.Activity;

import launcher.AndroidPlatform;

/**
 * The Android side of the message bridge: shows messages in the game's activity.
 */
public final class AndroidAnalyticsBridge extends AndroidPlatform
{
	public AndroidAnalyticsBridge(final Activity activity)
	{
		super(activity);
	}
}
