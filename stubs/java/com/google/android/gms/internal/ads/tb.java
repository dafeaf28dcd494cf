// Stands in for the ads SDK's feature flags: each flag is read from the flag store (zzba), off unless set.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzba;

public final class tb {
    public static final tb h9 = new tb(), Mb = new tb(), P9 = new tb(), Va = new tb(), b4 = new tb(),
            f4 = new tb(), t7 = new tb(), u7 = new tb(), M7 = new tb(), k9 = new tb();

    /** This flag's value in the store. */
    public Object e() {
        return zzba.zzc().a(this);
    }
}
