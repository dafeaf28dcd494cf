/*
 * Supplies a new SecondComponent on each get call, with a single shared supplier held in
 * SecondHolder.
 */
package factory;

public final class SecondComponentSupplier implements inject.Provider {
    public static final class SecondHolder {
        public static final SecondComponentSupplier INSTANCE = new SecondComponentSupplier();
    }
    @Override // inject.Provider
    public final Object get() {return new SecondComponent();}


}
