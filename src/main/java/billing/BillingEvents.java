package billing;

/**
 * The billing events as the results panel's remove-ads button hears them.
 */
public interface BillingEvents
{
	interface PurchaseListener
	{
		void onPurchaseComplete();
	}
}
