// Stands in for the ads SDK's flag store: answers each flag from what was set, else off (false).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.tb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzba {
    private static final zzba STORE = new zzba();
    private final Map<tb, Object> values = new ConcurrentHashMap<>();

    public static zzba zzc() {
        return STORE;
    }

    public Object a(tb flag) {
        return values.getOrDefault(flag, Boolean.FALSE);
    }

    public void set(tb flag, Object value) {
        values.put(flag, value);
    }
}
