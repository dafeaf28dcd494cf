// Stands in for Play Billing's BillingClient. It connects at once and answers in line from what it
// holds: the player's purchases and the store's products, both empty unless a test adds to them.
// A purchase flow never pays: the player always cancels it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import params.AcknowledgeParams;
import purchases.AcknowledgeResponseListener;
import purchases.SkuDetailsResponseListener;

public final class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;

    public final PurchasesUpdatedListener listener;
    /** The player's purchases the store knows of; only tests add to them. */
    public final List<Purchase> purchases = new ArrayList<>();
    /** The products the store offers; only tests add to them. */
    public final List<SkuDetails> skuDetails = new ArrayList<>();

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(OK));
    }

    public void queryPurchasesAsync(PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(OK), new ArrayList<>(purchases));
    }

    public void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener detailsListener) {
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            if (skus.contains(details.b.optString("productId"))) {
                found.add(details);
            }
        }
        detailsListener.onSkuDetailsResponse(new BillingResult(OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, String sku) {
        BillingResult result = new BillingResult(USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        Purchase owned = find(purchaseToken);
        purchases.remove(owned);
        consumeListener.onConsumeResponse(new BillingResult(owned == null ? ITEM_NOT_OWNED : OK), purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeResponseListener ackListener) {
        Purchase owned = find(params.purchaseToken);
        if (owned != null) {
            try {
                owned.c.put("acknowledged", true);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(owned == null ? ITEM_NOT_OWNED : OK));
    }

    private Purchase find(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
