// Stands in for Firebase's event handler.
package events;

public interface EventHandler {
}
