package playstore;

import app.billing.BillingEvents;
import purchases.PurchaseHandler;

/**
 * The Play billing service as the menus see it: the screen that wants purchase state changes sets
 * itself as listener, and clears it when it goes.
 */
public abstract class PlayBillingService extends PurchaseHandler implements BillingEvents
{
	public BillingEvents.PurchaseListener listener;
}
