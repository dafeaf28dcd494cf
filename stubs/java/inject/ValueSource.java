// Stands in for the dependency injector's typed provider.
package inject;

public interface ValueSource<T> extends Provider {
    @Override
    T get();
}
