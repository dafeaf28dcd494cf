// Stands in for the measurement SDK's call that logs an event: it enters the event in its client's
// memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class V0_2 implements Runnable {
    public final z0_2 source;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean immediately;

    public V0_2(z0_2 source, String origin, String name, Bundle params, boolean immediately) {
        this.source = source;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.immediately = immediately;
    }

    @Override
    public void run() {
        source.events.add(this);
    }
}
