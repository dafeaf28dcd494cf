package app.androidbilling;

import app.billing.BillingEvents;

/**
 * The Android side of the billing bridge; listener is told of purchase state changes while a
 * screen wants them.
 */
public final class PlayBillingEvents implements BillingEvents
{
	public BillingEvents.PurchaseListener listener;

	/**
	 * No store connection is made yet, so there is nothing to ask.
	 */
	@Override
	public final void restorePurchases()
	{
	}
}
