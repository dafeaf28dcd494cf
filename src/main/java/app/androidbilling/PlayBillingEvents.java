package app.androidbilling;

import playstore.PlayBillingService;

/**
 * The Android side of the billing bridge; listener is told of purchase state changes while a
 * screen wants them.
 */
public final class PlayBillingEvents extends PlayBillingService
{
	/**
	 * No store connection is made yet, so there is nothing to ask.
	 */
	@Override
	public final void restorePurchases()
	{
	}
}
