// Stands in for the ads SDK's ad web view: keeps what it is handed and launches overlays through the Android context.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Vm implements zza, pn, If {
    private final Context context;
    public MH config;
    public OH response;
    public boolean expanded;
    public an overlay;
    /** Click signals that links get (Fe.c). */
    public final Map<String, String> signals = new HashMap<>();
    /** Each call, as its name and arguments. */
    public final List<List<Object>> handed = new ArrayList<>();

    public Vm(Context context) {
        this.context = context;
    }

    public MH b() {
        return config;
    }

    public OH zzR() {
        return response;
    }

    public boolean K() {
        return expanded;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> e() {
        return signals;
    }

    // No view, activity or tag of its own here.
    public Object f() {
        return null;
    }

    public Object zzi() {
        return null;
    }

    public Object zzS() {
        return null;
    }

    public void z(MH config, OH response) {
        this.config = config;
        this.response = response;
    }

    public an m() {
        return overlay;
    }

    @Override
    public void J(boolean customClose, boolean exitApp, int orientation) {
        expanded = true;
        handed.add(Arrays.asList("J", customClose, exitApp, orientation));
    }

    @Override
    public void c(boolean customClose, int orientation, String url, boolean exitApp, boolean lockScreen) {
        handed.add(Arrays.asList("c", customClose, orientation, url, exitApp, lockScreen));
    }

    @Override
    public void H(boolean customClose, int orientation, String html, String baseUrl, boolean exitApp) {
        handed.add(Arrays.asList("H", customClose, orientation, html, baseUrl, exitApp));
    }

    /** Starts the intent, else a view of the URL. */
    @Override
    public void b0(zzc params, boolean exitApp, boolean igCl) {
        handed.add(Arrays.asList("b0", params, exitApp, igCl));
        Intent intent = params.intent;
        if (intent == null && params.url != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.url));
        }
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void Y(String event, Map data) {
        handed.add(Arrays.asList("Y", event, data));
    }
}
