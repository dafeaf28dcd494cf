// Stands in for the ads SDK's overlay launch values: the intent or URL to open, its other values
// (i, m, p, c, f, e of the click) and the listener to tell.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import app.holder.ValueHolder;

public final class zzc {
    public final Intent intent;
    public final String url;
    public final String[] values;
    public final Object listener;

    public zzc(Intent intent, Object listener) {
        this(null, null, null, null, null, null, null, intent, listener);
    }

    public zzc(String i, String url, String m, String p, String c, String f, String e, Object listener) {
        this(i, url, m, p, c, f, e, null, listener);
    }

    public zzc(String i, String url, String m, String p, String c, String f, String e, Intent intent,
               ValueHolder listener, boolean customTab) {
        this(i, url, m, p, c, f, e, intent, listener);
    }

    private zzc(String i, String url, String m, String p, String c, String f, String e, Intent intent, Object listener) {
        this.intent = intent;
        this.url = url;
        this.values = new String[] {i, m, p, c, f, e};
        this.listener = listener;
    }
}
