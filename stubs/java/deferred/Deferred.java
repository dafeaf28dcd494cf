// Stands in for Firebase's deferred component.
package deferred;

public interface Deferred<T> {
}
