// Stands in for the ads SDK's custom tabs check: true when an installed app offers the custom tabs service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class Nb {
    public static boolean a(Context context) {
        Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
        return !context.getPackageManager().queryIntentServices(service, 0).isEmpty();
    }
}
