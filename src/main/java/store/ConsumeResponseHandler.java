package store;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Told whether the store consumed a purchase; a consumed one goes to the helper's listener.
 */
public final class ConsumeResponseHandler implements ConsumeResponseListener {
	public final BillingHelper helper;

	public ConsumeResponseHandler(final BillingHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onConsumeResponse(final BillingResult result, final String token) {
		if (result.a != 0) {
			Log.w("BillingHelper", "Consuming a purchase failed. Error code: " + result.a);
			return;
		}
		helper.listener.onConsumeFinished(token);
	}
}
