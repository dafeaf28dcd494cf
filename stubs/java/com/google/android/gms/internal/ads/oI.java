// Stands in for the ads SDK's error mapper: a load failure becomes an ad error with the request's code.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public final class oI {
    public static zze b(Throwable throwable, int errorCode) {
        return new zze(errorCode, String.valueOf(throwable.getMessage()));
    }
}
