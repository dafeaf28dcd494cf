// Stands in for Play services' TaskApiCall: a remote call (a) with its method key (d).
package com.google.android.gms.common.api.internal;

public final class TaskApiCall {
    public final Object a;
    public final int d;

    private TaskApiCall(Object a, int d) {
        this.a = a;
        this.d = d;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Object a;
        public int d;

        public TaskApiCall build() {
            return new TaskApiCall(a, d);
        }
    }
}
