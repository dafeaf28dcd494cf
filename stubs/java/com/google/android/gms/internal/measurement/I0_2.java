// Stands in for the measurement SDK's call that clears a conditional user property by name.
package com.google.android.gms.internal.measurement;

public final class I0_2 implements Runnable {
    public final z0_2 source;
    public final String name;

    public I0_2(z0_2 source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public void run() {
        source.conditionalUserProperties.removeIf(property -> name.equals(property.getString("name")));
    }
}
