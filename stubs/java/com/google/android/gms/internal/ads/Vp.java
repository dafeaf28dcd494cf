// Stands in for the ads SDK's banner load result.
package com.google.android.gms.internal.ads;

public class Vp extends Nq {
    public Vp(String responseId, String adapter) {
        super(responseId, adapter);
    }
}
