package app.androidbilling;

import android.app.Activity;

import billing.BillingManager;
import com.fennorio.onemorebubble.model.serializable.IAP;
import platform.BillingEvents;
import playstore.PlayBillingService;

/**
 * The Android side of the billing bridge: hands the game's requests on to the Play billing manager,
 * and tells purchaseListener when an ads-free purchase went through.
 */
public final class PlayBillingEvents extends PlayBillingService implements BillingEvents.UpdateListener
{
	public final BillingManager manager;

	public PlayBillingEvents(final Activity activity)
	{
		manager = new BillingManager(activity);
		manager.listener = this;
	}

	@Override
	public final void start(final PurchaseListener callback)
	{
		manager.start(callback);
	}

	@Override
	public final void restorePurchases()
	{
		manager.restorePurchases();
	}

	@Override
	public final void purchase(final IAP iap)
	{
		manager.purchase(iap);
	}

	@Override
	public final void onAdsRemoved()
	{
		if(purchaseListener != null)
		{
			purchaseListener.onPurchaseComplete();
		}
	}
}
