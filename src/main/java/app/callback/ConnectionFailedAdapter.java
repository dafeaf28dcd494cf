/*
 * Passes each b_2.b_3 failure result unchanged to the u method of a k_2 client.
 */
package app.callback;

import com.google.android.gms.common.api.internal.k_2;

import app.callback.b_2;

public final class ConnectionFailedAdapter implements b_2.b_3 {
    public final k_2 client;

    public ConnectionFailedAdapter(final k_2 client) {
        super();

        this.client = client;
    }

    @Override
    public final void u(final h1.b_2 result) {
        client.u(result);
    }
}
