// Stands in for the ads SDK's failure logger: writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class lI {
    public static void b(int errorCode, String where, Throwable throwable) {
        Log.w("Ads", where + " (error " + errorCode + ")", throwable);
    }
}
