/*
 * Supplies a new FirstComponent on each get call; the shared supplier is created lazily through
 * the FirstHolder class.
 */
package factory;

import inject.Provider;

public final class FirstComponentSupplier implements Provider {
    public static final class FirstHolder {
        public static final FirstComponentSupplier INSTANCE = new FirstComponentSupplier();
    }

    @Override // inject.Provider
    public final Object get() {
        return new FirstComponent();
    }

}
