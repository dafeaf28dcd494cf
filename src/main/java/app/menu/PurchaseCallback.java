/*
 * Completion hook for the remove-ads purchase: when the purchase completes, it toggles on the
 * plate held by its RemoveAdsClickListener.
 */
package app.menu;

import billing.BillingEvents.PurchaseListener;

public final class PurchaseCallback implements PurchaseListener
{

    public final RemoveAdsClickListener owner;

    public PurchaseCallback(RemoveAdsClickListener removeadsclicklistener)
    {
        owner = removeadsclicklistener;
    }

    @Override
    public final void onPurchaseComplete()
    {
        owner.resultsDialog.setToggled(true);
    }
}
