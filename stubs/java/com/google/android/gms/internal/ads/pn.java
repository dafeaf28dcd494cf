// Stands in for the ads SDK's web view overlay opener: expand (J), web app by URL (c) or by HTML (H), launch (b0).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzc;

public interface pn {
    void J(boolean customClose, boolean exitApp, int orientation);

    void c(boolean customClose, int orientation, String url, boolean exitApp, boolean lockScreen);

    void H(boolean customClose, int orientation, String html, String baseUrl, boolean exitApp);

    void b0(zzc params, boolean exitApp, boolean igCl);
}
