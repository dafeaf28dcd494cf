/*
 * Forwards b_2.a_2 connection callbacks to an e_2 client: B passes the reason straight through,
 * and a ignores its Bundle and calls onConnected.
 */
package app.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.e_2;

import app.callback.b_2;

public final class ConnectionCallbacksAdapter implements b_2.a_2 {
    public final e_2 client;

    public ConnectionCallbacksAdapter(final e_2 client) {
        super();

        this.client = client;
    }

    @Override
    public final void B(final int reason) {
        client.B(reason);
    }

    @Override
    public final void a(final Bundle bundle) {
        client.onConnected();
    }
}
