package app.androidanalytics;

import android.app.Activity;

import ui.Messenger;

/**
 * The Android side of the message bridge: shows messages in the game's activity.
 */
public final class AndroidAnalyticsBridge extends Messenger
{
	public AndroidAnalyticsBridge(final Activity activity)
	{
		super(activity);
	}
}
