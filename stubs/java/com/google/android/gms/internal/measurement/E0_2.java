// Stands in for the measurement SDK's call that logs an event in the ordinary way.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class E0_2 extends V0_2 {
    public E0_2(z0_2 source, String origin, String name, Bundle params) {
        super(source, origin, name, params, false);
    }
}
