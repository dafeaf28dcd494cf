package app.billing;

import com.fennorio.onemorebubble.model.serializable.IAP;

/**
 * The platform's billing, as the game core sees it; ScreenController keeps it as game.
 */
public interface BillingEvents
{
	/**
	 * Connects to the store; callback then hears whether the ads-free purchase is owned.
	 */
	void start(PurchaseListener callback);

	/**
	 * Asks the store again which purchases the player owns.
	 */
	void restorePurchases();

	/**
	 * Starts the store's purchase of the product; what the player buys comes back to the callback
	 * (ads-free) or as coins (coin packs).
	 */
	void purchase(IAP iap);

	/**
	 * What the platform's billing keeps to tell the game core; the PurchaseListener below.
	 */
	interface Callback
	{
	}

	/**
	 * Told whether the ads-free purchase is owned, and whether to thank the player for it.
	 */
	interface PurchaseListener extends Callback
	{
		void onPurchaseStateChanged(boolean isPremium, boolean showToasterMessageOnPurchaseSuccess);
	}

	/**
	 * Told when an ads-free purchase went through.
	 */
	interface UpdateListener
	{
		void onAdsRemoved();
	}
}
