package app.billing;

/**
 * The platform's billing, as the game core sees it; ScreenController keeps it as game.
 */
public interface BillingEvents
{
	/**
	 * Asks the store again which purchases the player owns.
	 */
	void restorePurchases();

	/**
	 * Told whether the ads-free purchase is owned, and whether to thank the player for it.
	 */
	interface PurchaseListener
	{
		void onPurchaseStateChanged(boolean isPremium, boolean showToasterMessageOnPurchaseSuccess);
	}
}
