// Stands in for the ads SDK's future callback: told of a failure (zza) or a result (zzb).
package com.google.android.gms.internal.ads;

public interface gP {
    void zza(Throwable throwable);

    void zzb(Object result);
}
