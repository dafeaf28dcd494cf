// Stands in for Play services' app set feature list: the feature the app set ID call needs.
package com.google.android.gms.appset;

import services.ServiceFeature;

public final class zze {
    public static final ServiceFeature zza = new ServiceFeature("app_set_id", 1L);
}
