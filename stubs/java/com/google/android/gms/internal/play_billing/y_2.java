// Stand-in for a play_billing (bundled Guava) collector piece: freezes the list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class y_2 implements Function<ArrayList<Object>, List<Object>> {

    @Override
    public List<Object> apply(ArrayList<Object> list) {
        return Collections.unmodifiableList(list);
    }
}
