// Stands in for the measurement SDK's call that sets the user id.
package com.google.android.gms.internal.measurement;

public final class J0_2 implements Runnable {
    public final z0_2 source;
    public final String id;

    public J0_2(z0_2 source, String id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public void run() {
        source.userId = id;
    }
}
