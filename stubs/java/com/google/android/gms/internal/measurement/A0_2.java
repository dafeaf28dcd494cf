// Stands in for the measurement SDK's call that sets the default event parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class A0_2 implements Runnable {
    public final z0_2 source;
    public final Bundle parameters;

    public A0_2(z0_2 source, Bundle parameters) {
        this.source = source;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        source.defaultEventParameters = parameters;
    }
}
