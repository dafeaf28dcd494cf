// Stands in for the measurement SDK's call that reads the GMP app id into a result receiver; the
// other string reads differ only in what they read.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class K0_2 implements Runnable {
    public final z0_2 source;
    public final l0_2 result;

    public K0_2(z0_2 source, l0_2 result) {
        this.source = source;
        this.result = result;
    }

    String value() {
        return source.gmpAppId;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putString(l0_2.KEY, value());
        result.a(answer);
    }
}
