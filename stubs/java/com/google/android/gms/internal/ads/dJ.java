// Stands in for the ads SDK's load event: keeps the outcome it is given; zzm() is the finished event.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class dJ {
    public Throwable failure;
    public Boolean success;
    public zze error;
    public String responseId;
    public String adapter;

    public void g(Throwable throwable) {
        failure = throwable;
    }

    public void F(boolean success) {
        this.success = success;
    }

    public void o(zze error) {
        this.error = error;
    }

    public void f(String responseId) {
        this.responseId = responseId;
    }

    public void i(String adapter) {
        this.adapter = adapter;
    }

    public dJ zzm() {
        return this;
    }
}
