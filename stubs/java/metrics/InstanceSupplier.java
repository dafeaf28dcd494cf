// Stands in for an SDK supplier interface (the role AppSetIdContinuation.supply plays).
package metrics;

public interface InstanceSupplier {
    Object supply();
}
