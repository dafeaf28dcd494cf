package app.platform;

import android.view.View;

/**
 * Shows or hides the ad banner on the UI thread; with no banner placed there is nothing to do.
 */
public final class BannerTask implements Runnable
{
	public final AndroidPlatformBridge platform;
	public final boolean show;

	/** The second flag is false at the only call and has no use here. */
	public BannerTask(final AndroidPlatformBridge platform, final boolean show, final boolean unused)
	{
		this.platform = platform;
		this.show = show;
	}

	@Override
	public final void run()
	{
		if(platform.banner != null)
		{
			platform.banner.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}
}
