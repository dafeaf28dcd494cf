package app.holder;

/**
 * Wraps one value so it can be handed on as an object.
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(final T value) {
        this.value = value;
    }
}
