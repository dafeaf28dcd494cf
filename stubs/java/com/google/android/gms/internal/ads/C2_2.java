// Stands in for the ads SDK's required-value check.
package com.google.android.gms.internal.ads;

public final class C2_2 {
    public static void o(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
