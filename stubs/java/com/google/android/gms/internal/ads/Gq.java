// Stands in for an R8-merged class of the shipped build, in its role (2) as the event transport's
// backend registry. No transport backends are here (they would send), so the registry hands out
// the creation context they would be made with.
package com.google.android.gms.internal.ads;

import core.BoundValue;

import creation.FcComponentBuilderCompat;

import inject.Provider;

public final class Gq implements Provider {
    public final int kind;
    public final BoundValue context;
    public final FcComponentBuilderCompat creation;

    public Gq(int kind, BoundValue context, FcComponentBuilderCompat creation) {
        this.kind = kind;
        this.context = context;
        this.creation = creation;
    }

    @Override
    public Object get() {
        return creation.get();
    }
}
