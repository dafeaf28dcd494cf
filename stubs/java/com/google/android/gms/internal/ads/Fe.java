// Stands in for the ads SDK's click opener: opens links through the Android context and keeps what it reports.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zza;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fe {
    /** The direct-open handler; null turns direct opens off. */
    public jA e;
    /** The listener handed on with each launch. */
    public Object g;
    /** What the opener was told, in order: "g true" (leaves the ad), "i 4" (error code), "f" (browser). */
    public final List<String> reports = new ArrayList<>();

    public void g(boolean leavesAd) {
        reports.add("g " + leavesAd);
    }

    public void i(int errorCode) {
        reports.add("i " + errorCode);
    }

    /** Opens the target in the app that handles it; false when no app does. */
    public boolean h(zza listener, Context context, String target, String tag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /** Opens the click URL ("u") in the system browser. */
    public void f(zza listener, Map map, boolean direct, String tag, boolean exitApp, boolean igCl) {
        reports.add("f");
        Object url = map.get("u");
        if (url != null) {
            ((Vm) listener).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The orientation asked for under "o": "p" portrait, "l" landscape, else none. */
    public static int b(Map map) {
        Object orientation = map.get("o");
        if ("p".equals(orientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        return "l".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Adds the click signals to the URL as query parameters. */
    public static Uri c(Context context, Map<String, String> signals, Uri uri, Object view, Object activity, Object tag) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> signal : signals.entrySet()) {
            builder.appendQueryParameter(signal.getKey(), signal.getValue());
        }
        return builder.build();
    }

    public static Uri d(Uri uri) {
        return uri.normalizeScheme();
    }
}
