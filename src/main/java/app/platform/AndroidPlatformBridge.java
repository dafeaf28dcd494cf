package app.platform;

import android.app.Activity;

import platform.DeviceInfo;

/**
 * The Android side of the platform bridge: the game's activity, where views and dialogs are shown
 * (on its UI thread).
 */
public final class AndroidPlatformBridge implements PlatformBridge, DeviceInfo
{
	public final Activity activity;

	public AndroidPlatformBridge(final Activity activity)
	{
		this.activity = activity;
	}
}
