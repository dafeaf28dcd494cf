// Stands in for the ads SDK's services root; zzo() is its error reporter, which writes to the Android log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzu {
    private static final zzu REPORTER = new zzu();

    public static zzu zzo() {
        return REPORTER;
    }

    public void i(String where, Throwable throwable) {
        Log.e("Ads", where, throwable);
    }
}
