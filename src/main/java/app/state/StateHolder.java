/*
 * Holds one mutable Handle reference in a public field.
 */
package app.state;

import handles.Handle;

public final class StateHolder {
    public Handle holder;
}
