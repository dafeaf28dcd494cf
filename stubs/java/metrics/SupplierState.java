// Stands in for the SDK state whose payload a supplier hands out.
package metrics;

public final class SupplierState {
    public Object payload;
}
