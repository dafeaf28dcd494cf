/*
 * Runs on the game thread and replaces the game's stored IAP price strings with those gathered by
 * SkuDetailsListener.
 */
package billing;

import app.game.RemoveAdsListener;

import com.fennorio.onemorebubble.model.serializable.IAP;

import platform.BillingEvents;

import java.util.HashMap;
import java.util.Map;

public final class IapPricesRunnable implements Runnable {
    public final Map priceMap;
    public final SkuDetailsListener owner;

    public IapPricesRunnable(SkuDetailsListener skuDetailsListener, HashMap hashMap) {
        this.owner = skuDetailsListener;
        this.priceMap = hashMap;
    }

    @Override
    public final void run() {
        Map prices = ((RemoveAdsListener) this.owner.listener.getBillingManager().callback).owner.gameState.progress.getIapPrices();
        // Clearing first means an IAP whose price is absent from this response loses its earlier
        // entry.
        prices.clear();
        // Walking IAP.values() copies only keys that are IAP constants, in enum order.
        for (IAP iap : IAP.values()) {
            if (this.priceMap.containsKey(iap)) {
                prices.put(iap, this.priceMap.get(iap));
            }
        }
        BillingEvents.UpdateListener updateListener = this.owner.listener.getBillingManager().listener;
    }
}
