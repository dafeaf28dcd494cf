package app.platform;

import android.app.Activity;
import android.view.View;

import platform.DeviceInfo;

/**
 * The Android side of the platform bridge: the game's activity, where views and dialogs are shown
 * (on its UI thread).
 */
public final class AndroidPlatformBridge implements PlatformBridge, DeviceInfo
{
	public final Activity activity;
	/** The ad banner's view, once the ads code has placed one. */
	public View banner;

	public AndroidPlatformBridge(final Activity activity)
	{
		this.activity = activity;
	}
}
