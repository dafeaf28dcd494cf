// Stands in for the ads SDK's overlay session listener: keeps each call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class an {
    public final List<List<Object>> calls = new ArrayList<>();

    public void d(ip view, Object first, Object second) {
        calls.add(Arrays.asList("d", view, first, second));
    }

    public void i(ip view, Object first, Object third) {
        calls.add(Arrays.asList("i", view, first, third));
    }
}
