package store;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fennorio.onemorebubble.model.serializable.IAP;

import purchases.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The app's side of the store connection. Every update hands listener all the purchases known, the
 * owned ones asked at start and those made since, so that a new coin pack does not hide an owned
 * ads-free purchase.
 */
public final class BillingHelper implements PurchasesUpdatedListener {
	public interface UpdatesListener {
		void onPurchasesUpdated(List<Purchase> purchases);

		/** The store consumed the purchase with this token. */
		void onConsumeFinished(String token);
	}

	public final Activity activity;
	public final UpdatesListener listener;
	public final BillingClient billingClient;
	public final ArrayList<Purchase> purchases = new ArrayList<Purchase>();
	/** The tokens handed to the store to consume; null until the first. */
	public HashSet<String> tokensToBeConsumed;
	public boolean serviceConnected;

	public BillingHelper(final Activity activity, final UpdatesListener listener) {
		this.activity = activity;
		this.listener = listener;
		billingClient = new BillingClient(activity, this);
	}

	/**
	 * Connects, then asks which purchases the player owns and what every product of the game costs.
	 */
	public final void start(final SkuDetailsResponseListener detailsListener) {
		final ArrayList<String> skus = new ArrayList<String>();
		for (final IAP iap : IAP.values()) {
			skus.add(iap.getAndroidSku());
		}
		execute(() -> {
			billingClient.queryPurchasesAsync((result, owned) -> {
				if (result.a != 0) {
					Log.w("BillingHelper", "Querying purchases failed. Error code: " + result.a);
					return;
				}
				purchases.clear();
				purchases.addAll(owned);
				listener.onPurchasesUpdated(purchases);
			});
			billingClient.querySkuDetailsAsync(skus, detailsListener);
		});
	}

	public final void launchPurchaseFlow(final String sku) {
		execute(() -> billingClient.launchBillingFlow(activity, sku));
	}

	/** Runs the request at once while connected, else once the connection is made. */
	public final void execute(final Runnable request) {
		if (serviceConnected) {
			request.run();
		} else {
			billingClient.startConnection(new ConnectionStateHandler(0, this, request));
		}
	}

	@Override
	public final void onPurchasesUpdated(final BillingResult result, final List<Purchase> updated) {
		if (result.a == 0 && updated != null) {
			purchases.addAll(updated);
			listener.onPurchasesUpdated(purchases);
		} else {
			Log.i("BillingHelper", "No purchase made. Response code: " + result.a);
		}
	}
}
