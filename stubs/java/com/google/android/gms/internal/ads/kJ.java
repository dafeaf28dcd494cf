// Stands in for the ads SDK's value sinks: keeps every value handed to it (b, y0) and gives back the last (a).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class kJ {
    public final List<Object> got = new ArrayList<>();

    public void b(Object value) {
        got.add(value);
    }

    public void y0(Object value) {
        got.add(value);
    }

    public Object a() {
        return got.isEmpty() ? null : got.get(got.size() - 1);
    }
}
