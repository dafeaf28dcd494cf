// Stand-in for a play_billing (bundled Guava) collector piece: joins two partial lists.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.function.BinaryOperator;

public class x_2 implements BinaryOperator<ArrayList<Object>> {

    @Override
    public ArrayList<Object> apply(ArrayList<Object> first, ArrayList<Object> second) {
        first.addAll(second);
        return first;
    }
}
