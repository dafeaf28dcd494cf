// Stands in for the dependency injector's caching provider: asks its provider once, when first
// asked itself, then hands out that same instance.
package provider;

import inject.Provider;
import inject.ValueSource;

public final class Providers {
    public static <T> ValueSource<T> cached(Provider provider) {
        return new ValueSource<T>() {
            private boolean made;
            private T instance;

            @Override
            @SuppressWarnings("unchecked")
            public synchronized T get() {
                if (!made) {
                    instance = (T) provider.get();
                    made = true;
                }
                return instance;
            }
        };
    }
}
