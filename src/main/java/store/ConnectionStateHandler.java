/*
 * Listens for the billing client's connection. On a zero response code it marks the helper
 * connected and runs the waiting request once. On any other code it logs and drops the request. A
 * disconnect clears the flag, so the helper's next execute starts a new connection.
 */
package store;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connects the helper's client for a request (mode 0), which runs once the connection is made.
 */
public final class ConnectionStateHandler implements BillingClientStateListener {
	public final int mode;
	public final BillingHelper helper;
	public final Runnable request;

	public ConnectionStateHandler(final int mode, final BillingHelper helper, final Runnable request) {
		this.mode = mode;
		this.helper = helper;
		this.request = request;
	}

	@Override
	public final void onBillingSetupFinished(final BillingResult result) {
		// Zero is the only code taken as success, and a failed request is not retried.
		if (result.a != 0) {
			Log.w("BillingHelper", "Billing setup failed. Error code: " + result.a);
			return;
		}
		helper.serviceConnected = true;
		request.run();
	}

	@Override
	public final void onBillingServiceDisconnected() {
		helper.serviceConnected = false;
	}
}
