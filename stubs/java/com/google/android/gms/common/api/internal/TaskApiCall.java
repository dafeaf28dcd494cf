// Stands in for Play services' TaskApiCall: a remote call (a) with its method key (d).
package com.google.android.gms.common.api.internal;

public class TaskApiCall {
    public final Object a;
    public final int d;

    TaskApiCall(Object call, int methodKey) {
        this.a = call;
        this.d = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Object a;
        public int d;

        public TaskApiCall build() {
            return new TaskApiCall(a, d);
        }
    }
}
