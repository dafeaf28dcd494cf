// Stands in for an R8-merged class of the shipped build: here, the billing helper's task that asks
// the store to consume a purchase token (mode 2), the answer going to the handler.
package com.google.android.gms.common.api.internal;

import store.BillingHelper;
import store.ConsumeResponseHandler;

public final class c0_2 implements Runnable {
    public final int mode;
    public final BillingHelper helper;
    public final ConsumeResponseHandler handler;
    public final String token;

    public c0_2(int mode, BillingHelper helper, ConsumeResponseHandler handler, String token) {
        this.mode = mode;
        this.helper = helper;
        this.handler = handler;
        this.token = token;
    }

    @Override
    public void run() {
        helper.billingClient.consumeAsync(token, handler);
    }
}
