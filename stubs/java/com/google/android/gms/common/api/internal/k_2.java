// Stands in for Play services' connection failure listener.
package com.google.android.gms.common.api.internal;

public interface k_2 {
    void u(h1.b_2 result);
}
