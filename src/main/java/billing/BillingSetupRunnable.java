/*
 * Builds a fresh BillingHelper for the manager on each run, wiring one new PurchaseListener both
 * as its update listener and inside the SkuDetailsListener passed to start. Any earlier helper is
 * replaced.
 */
package billing;

import android.app.Activity;

public final class BillingSetupRunnable implements Runnable {
    public final BillingManager owner;

    public BillingSetupRunnable(BillingManager billingManager) {
        this.owner = billingManager;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.owner;
        Activity activity = billingManager.activity; BillingManager billingManager2 = this.owner;
        BillingManager.PurchaseListener purchaseListener = billingManager2.new PurchaseListener();
        billingManager.billingHelper = new store.BillingHelper(activity, purchaseListener);
        billingManager.billingHelper.start(new SkuDetailsListener(purchaseListener));
    }
}
