// Stands in for the ads SDK's banner request: the error code its failures get (c().l) and its ad
// listener (d()), which keeps each error it is told of.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public class mq {
    public final int l;
    public final List<zze> errors = new ArrayList<>();

    public mq(int errorCode) {
        l = errorCode;
    }

    public mq c() {
        return this;
    }

    public mq d() {
        return this;
    }

    public void X(zze error) {
        errors.add(error);
    }
}
