package app.admanager;

import app.platform.AndroidPlatformBridge;

/**
 * The game's ads (ads.AdManager) under the name ScreenController holds them by.
 */
public final class AdManager extends ads.AdManager
{
	public AdManager(final AndroidPlatformBridge platform, final boolean bannerShown)
	{
		super(platform, bannerShown);
	}
}
