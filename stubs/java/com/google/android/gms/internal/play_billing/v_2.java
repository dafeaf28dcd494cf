// Stand-in for a play_billing (bundled Guava) collector piece: makes the list a collector fills.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.function.Supplier;

public class v_2 implements Supplier<ArrayList<Object>> {

    @Override
    public ArrayList<Object> get() {
        return new ArrayList<>();
    }
}
