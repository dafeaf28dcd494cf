// Stands in for the ads SDK's banner loader: its last error (n), whether a load is timed (m), the result
// sink (h), the shown ad (j) and the event sink (i); c() and d() end the timed load as loaded or failed.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class WG {
    public zze n;
    public boolean m;
    public Boolean loaded;
    public final kJ h = new kJ();
    public final kJ i = new kJ();
    public final kJ j = new kJ();

    public void c() {
        m = false;
        loaded = true;
    }

    public void d() {
        m = false;
        loaded = false;
    }
}
