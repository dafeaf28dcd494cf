// Stands in for the ads SDK's ad error: its code (zza) and message.
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int zza;
    public final String message;

    public zze(int code, String message) {
        zza = code;
        this.message = message;
    }
}
