// Stands in for the measurement SDK's call that reads the current screen class into a result receiver.
package com.google.android.gms.internal.measurement;

public final class M0_2 extends K0_2 {
    public M0_2(z0_2 source, l0_2 result) {
        super(source, result);
    }

    @Override
    String value() {
        return source.screenClass;
    }
}
