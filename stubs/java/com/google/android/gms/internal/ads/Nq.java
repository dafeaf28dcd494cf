// Stands in for the ads SDK's load result: the response (a.b, its id) and the adapter (f.a, its name).
package com.google.android.gms.internal.ads;

public class Nq {
    public final OH a = new OH();
    public final Adapter f = new Adapter();

    public static final class Adapter {
        public String a;
    }

    public Nq(String responseId, String adapter) {
        a.b = responseId;
        f.a = adapter;
    }
}
