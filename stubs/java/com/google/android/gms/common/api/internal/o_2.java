// Stands in for Play services' TaskApiCall under its shipped name: besides the call (a) and its
// method key (d), whether it resolves on its own (b) and the service features it needs (c).
package com.google.android.gms.common.api.internal;

import services.ServiceFeature;

public final class o_2 extends TaskApiCall {
    public final boolean b;
    public final ServiceFeature[] c;

    o_2(Object call, boolean autoResolves, ServiceFeature[] features, int methodKey) {
        super(call, methodKey);
        this.b = autoResolves;
        this.c = features;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 extends TaskApiCall.Builder {
        public boolean b;
        public ServiceFeature[] c;

        public o_2 a() {
            return new o_2(a, b, c, d);
        }
    }
}
