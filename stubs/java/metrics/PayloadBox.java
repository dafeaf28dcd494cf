// Stands in for the SDK box a supplier hands its payload out in.
package metrics;

public final class PayloadBox {
    public final Object payload;

    public PayloadBox(Object payload) {
        this.payload = payload;
    }
}
