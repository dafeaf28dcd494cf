package purchases;

/**
 * The platform's billing as the results panel reaches it: purchaseListener, when set, hears that an
 * ads-free purchase went through.
 */
public abstract class PurchaseHandler
{
	public billing.BillingEvents.PurchaseListener purchaseListener;
}
