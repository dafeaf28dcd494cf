/*
 * Connects the game to the store's billing client and turns purchase updates into game effects.
 * restorePurchases posts a BillingSetupRunnable to the UI thread, which builds a fresh
 * BillingHelper wired to a new PurchaseListener. That listener goes through each owned purchase:
 * it grants "ads removed" (acknowledging the purchase if needed) or schedules coin packs for
 * consumption, and consumption results come back through onConsumeFinished. Game-side effects are
 * posted to the game's thread through AppServices.application.postRunnable, while dialogs and the
 * purchase flow run on the activity's UI thread.
 */
package billing;

import params.AcknowledgeParams;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.api.internal.c0_2;
import com.fennorio.onemorebubble.model.serializable.CoinPack;
import com.fennorio.onemorebubble.model.serializable.IAP;

import app.game.RemoveAdsListener;

import core.AppServices;

import platform.BillingEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingManager implements BillingEvents {
    /**
     * Cast to RemoveAdsListener wherever it is used, so start must receive one.
     */
    public BillingEvents.Callback callback;
    public String currencyCode;
    /**
     * Null until the first BillingSetupRunnable runs. purchase and the listener's acknowledge and
     * consume steps read it, and each restorePurchases swaps in a new instance.
     */
    public store.BillingHelper billingHelper;
    public final Activity activity;
    public BillingEvents.UpdateListener listener;
    /**
     * Maps a purchase token to its coin pack IAP. It is filled before consumption so
     * onConsumeFinished can look the pack up by token.
     */
    public final HashMap<String, IAP> tokenToIap;
    /**
     * Price for each product ID in currency units, filled from product details.
     */
    public final HashMap<String, Float> priceByProductId;

    public BillingManager(Activity activity) {
        this.activity = activity;
        this.tokenToIap = new HashMap();
        this.priceByProductId = new HashMap();
    }

    /**
     * Keeps callback, then connects; the owned purchases restore or revoke "ads removed".
     */
    @Override
    public final void start(BillingEvents.PurchaseListener callback) {
        this.callback = callback;
        restorePurchases();
    }

    /**
     * Connects anew on the UI thread, asking the owned purchases and the prices.
     */
    @Override
    public final void restorePurchases() {
        activity.runOnUiThread(new BillingSetupRunnable(this));
    }

    /**
     * The store's purchase flow runs on the UI thread; its result reaches PurchaseListener.
     */
    @Override
    public final void purchase(IAP iap) {
        // Needs billingHelper to be set, so restorePurchases must have run first. The flow is
        // launched with the IAP's Android SKU.
        activity.runOnUiThread(() -> billingHelper.launchPurchaseFlow(iap.getAndroidSku()));
    }

    /**
     * Receives purchase lists and consume results from BillingHelper. As an inner class, it
     * reaches the outer manager through getBillingManager.
     */
    public final class PurchaseListener implements store.BillingHelper.UpdatesListener {
        @Override
        public final void onPurchasesUpdated(List<Purchase> list) {
            Iterator it = list.iterator();
            boolean adsRemoved = false;
            while (it.hasNext()) {
                Purchase next = (Purchase) it.next();
                // Purchases whose purchaseState is 4 are skipped. A missing state defaults to 1,
                // so such a purchase is processed.
                if (next.c.optInt("purchaseState", 1) != 4) {
                    ArrayList arrayList = new ArrayList();
                    JSONObject json = next.c;
                    // A productIds array takes precedence over a single productId. With neither
                    // field, the purchase yields no products.
                    if (json.has("productIds")) {
                        JSONArray optJSONArray = json.optJSONArray("productIds");
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                arrayList.add(optJSONArray.optString(i));
                            }
                        }
                    } else if (json.has("productId")) {
                        arrayList.add(json.optString("productId"));
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        // Products with no matching IAP are ignored without any message.
                        IAP iap = IAP.findByAndroidSku((String) it2.next());

                        if (iap != null) {
                            if (iap == IAP.REMOVE_ADS) {
                                // Acknowledges only when the JSON says acknowledged is false. A
                                // missing field defaults to true, so no request is sent.
                                if (!json.optBoolean("acknowledged", true)) {
                                    String purchaseToken = next.getPurchaseToken();
                                    if (purchaseToken == null) {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }

                                    AcknowledgeParams acknowledgeParams = new AcknowledgeParams(); // Acknowledge
                                    acknowledgeParams.purchaseToken = purchaseToken;
                                    store.BillingHelper helper = getBillingManager().billingHelper;
                                    ConsumeListener consumeListener = new ConsumeListener();
                                    helper.billingClient.acknowledgePurchase(acknowledgeParams, consumeListener);
                                }
                                Log.d("Billing Service", "Forced Ads Removed! Congratulations!!!");
                                // Granted every time the purchase appears, acknowledged or not, so
                                // a restore grants ads removal again.
                                AppServices.application.postRunnable(new Runnable() {
                                    public final void run() {
                                        ((RemoveAdsListener)BillingManager.this.callback).onPurchaseStateChanged(true, true);
                                        BillingEvents.UpdateListener listener = getBillingManager().listener;
                                        if (listener!=null) listener.onAdsRemoved();
                                    }
                                });
                                // Kept across the whole list so the revoke step after the loop is
                                // skipped.
                                adsRemoved = true;
                            } else if (CoinPack.findByIap(iap) != null) {
                                Log.d("Billing Service", "Coin Pack purchased. Consuming it.");
                                // Recorded before consuming, because onConsumeFinished finds the
                                // pack only through this token.
                                getBillingManager().tokenToIap.put(next.getPurchaseToken(), iap);
                                store.BillingHelper helper2 = getBillingManager().billingHelper;
                                String token = next.getPurchaseToken();
                                // Tokens already scheduled are skipped, so a purchase reported
                                // twice is consumed once. The set is created on first use.
                                HashSet hashSet = helper2.tokensToBeConsumed;
                                if (hashSet == null) {
                                    helper2.tokensToBeConsumed = new HashSet();
                                } else if (hashSet.contains(token)) {
                                    Log.i("BillingManager", "Token was already scheduled to be consumed - skipping...");
                                    // continue moves to the next product of this purchase, not to
                                    // the next purchase.
                                    continue;
                                }
                                helper2.tokensToBeConsumed.add(token);
                                store.ConsumeResponseHandler consumeHandler = new store.ConsumeResponseHandler(helper2);
                                c0_2 consumeTask = new c0_2(2, helper2, consumeHandler, token);
                                // Consumes at once when connected. Otherwise it starts a
                                // connection that runs the consume task afterwards.
                                if (helper2.serviceConnected) {
                                    consumeTask.run();
                                } else {
                                    helper2.billingClient.startConnection(new store.ConnectionStateHandler(0, helper2, consumeTask));
                                }
                            } else {
                                // A known IAP that is neither ads removal nor a coin pack gets an
                                // error dialog on the UI thread.
                                BillingManager billingManager = getBillingManager();
                                ErrorDialogRunnable errorDialogRunnable = new ErrorDialogRunnable(billingManager, "Sorry, it was not possible to purchase product, please contact support@studio.example");
                                billingManager.activity.runOnUiThread(errorDialogRunnable);
                            }

                        }
                    }
                }
            }
            // When no purchase in this list carried REMOVE_ADS, the callback is told ads are not
            // removed, so the state follows the latest list received.
            if (!adsRemoved) { AppServices.application.postRunnable(new Runnable() {
                public final void run() {
                    ((RemoveAdsListener)BillingManager.this.callback).onPurchaseStateChanged(false, false);
                }
            });}
        }

        /**
         * A coin pack's purchase was consumed: its coins are added on the game's thread.
         */
        @Override
        public final void onConsumeFinished(String token) {
            // Looks up the pack by the token stored when consumption was scheduled. The map entry
            // is left in place afterwards.
            AppServices.application.postRunnable(new CoinPackPurchaseRunnable(this, CoinPack.findByIap(getBillingManager().tokenToIap.get(token))));
        }

        final BillingManager getBillingManager() {
            return BillingManager.this;
        }
    }
}
