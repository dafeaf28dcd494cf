// Stands in for Firebase's optional provider: analytics never becomes available here, so no handler is run.
package components;

public class OptionalProvider<T> implements deferred.Deferred<T> {
    public void whenAvailable(handlers.AvailabilityHandler handler) {
    }
}
