// Stands in for the dependency injector's bound instance: hands out the one value it was given (the
// one-argument form binds the number itself).
package core;

import inject.ValueSource;

public final class BoundValue implements ValueSource<Object> {
    public final Object value;

    public BoundValue(Object value, int kind) {
        this.value = value;
    }

    public BoundValue(int value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
