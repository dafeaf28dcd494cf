// Stands in for an R8-merged class of the shipped build, in its role as the event transport's store
// settings, made from the application context.
package com.google.android.gms.internal.ads;

import core.BoundValue;

public final class kI {
    public final BoundValue context;

    public kI(BoundValue context) {
        this.context = context;
    }
}
