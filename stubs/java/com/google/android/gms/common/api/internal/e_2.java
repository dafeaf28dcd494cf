// Stands in for Play services' connection callbacks.
package com.google.android.gms.common.api.internal;

public interface e_2 {
    void B(int reason);

    void onConnected();
}
