/*
 * Keeps the saved ads-removed flag in step with billing: it stores and saves each change and, when
 * ads become removed, posts a banner task and optionally a thank-you message to the activity's UI
 * thread.
 */
package app.game;

import app.androidanalytics.AndroidAnalyticsBridge;
import app.androidanalytics.MessageTask;
import app.billing.BillingEvents;
import app.platform.AndroidPlatformBridge;
import app.platform.BannerTask;

public final class RemoveAdsListener implements BillingEvents.PurchaseListener
{
	public final ScreenController owner;

	public RemoveAdsListener(final ScreenController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPurchaseStateChanged(final boolean isPremium, final boolean showToasterMessageOnPurchaseSuccess)
	{
		// An unchanged flag returns early, so repeated notices neither save again nor show the
		// message twice.
		if(owner.gameState.settings.isAdsRemoved() == isPremium)
		{
			return;
		}
		owner.gameState.settings.setAdsRemoved(isPremium);
		owner.gameState.saveSettings();
		if(isPremium)
		{
			// Both casts require the Android bridges.
			final AndroidPlatformBridge platform = (AndroidPlatformBridge) owner.platformBridge;
			final BannerTask bannerTask = new BannerTask(platform, false, false);
			platform.activity.runOnUiThread(bannerTask);
			if(showToasterMessageOnPurchaseSuccess)
			{
				final AndroidAnalyticsBridge analytics = (AndroidAnalyticsBridge) owner.analyticsBridge;
				final MessageTask messageTask = new MessageTask(analytics, "", "Thank you. Your Remove Ads purchase was successful.");
				analytics.activity.runOnUiThread(messageTask);
			}
		}
	}
}
