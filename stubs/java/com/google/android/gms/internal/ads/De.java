// Stands in for the ads SDK's async intent listener: what it needs to report the event_id result.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zza;

import java.util.HashMap;
import java.util.Map;

public final class De {
    public final boolean exitApp;
    public final zza listener;
    public final HashMap result;
    public final Map params;

    public De(boolean exitApp, zza listener, HashMap result, Map params) {
        this.exitApp = exitApp;
        this.listener = listener;
        this.result = result;
        this.params = params;
    }
}
