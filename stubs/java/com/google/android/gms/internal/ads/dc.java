// Stands in for the ads SDK's flag group that holds the banner reporting flag (c).
package com.google.android.gms.internal.ads;

public final class dc {
    public static final tb c = new tb();
}
