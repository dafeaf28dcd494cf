package launcher;

import android.app.Activity;

import platform.Platform;

/**
 * The game's activity as the place where dialogs and messages are shown (on its UI thread).
 */
public class AndroidPlatform implements Platform
{
	public final Activity activity;

	public AndroidPlatform(final Activity activity)
	{
		this.activity = activity;
	}
}
