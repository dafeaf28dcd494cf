// Stand-in for a play_billing (bundled Guava) collector piece: adds an element to the list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public class w_2 implements BiConsumer<ArrayList<Object>, Object> {

    @Override
    public void accept(ArrayList<Object> list, Object element) {
        list.add(element);
    }
}
