/*
 * Receives the store's product details after BillingHelper starts and turns them into prices for
 * the game. Each product's numeric price, and the first currency code seen, are stored on
 * BillingManager. The formatted price strings of known IAPs are gathered into a map that
 * IapPricesRunnable copies into the game's progress on the game thread.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.fennorio.onemorebubble.model.serializable.IAP;

import core.AppServices;

import purchases.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager.PurchaseListener listener;


    public SkuDetailsListener(BillingManager.PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }


    @Override
    public final void onSkuDetailsResponse(BillingResult result, ArrayList arrayList) {
        // Any nonzero code in result.a is logged and ends the call, leaving earlier prices as they
        // were.
        if (result.a != 0) {
            Log.w("Billing Service", "Unsuccessful query. Error code: " + result.a);
            return;
        }

        // A null or empty list posts nothing, so game prices stay untouched.
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                HashMap hashMap = new HashMap();
                Iterator it = arrayList.iterator();
                SkuDetails skuDetails;
                while (it.hasNext()) {
                    skuDetails = (SkuDetails) it.next();
                    BillingManager.PurchaseListener purchaseListener = listener;
                    HashMap<String, Float> priceByProductId = purchaseListener.getBillingManager().priceByProductId;
                    String optString = skuDetails.b.optString("productId");
                    JSONObject json = skuDetails.b;
                    // Converts micros to currency units: 990000 micros gives 0.99f, and a missing
                    // field gives 0. Entries are keyed by product ID, so a repeated ID keeps the
                    // last price.
                    priceByProductId.put(optString, Float.valueOf(((float) json.optLong("price_amount_micros")) / 1000000.0f));
                    BillingManager manager = purchaseListener.getBillingManager();
                    // Only the first product ever seen sets the currency. Later products and later
                    // restores do not overwrite it.
                    if (manager.currencyCode == null) {
                        manager.currencyCode = json.optString("price_currency_code");
                    }
                    IAP iap = IAP.findByAndroidSku(json.optString("productId"));

                    // Product IDs that match no IAP still get a numeric price above but no display
                    // string.
                    if (iap != null) {
                        hashMap.put(iap, json.optString("price"));
                    }
                }
                AppServices.application.postRunnable(new IapPricesRunnable(this, hashMap));
            }
        }
    }
}
