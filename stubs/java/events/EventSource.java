// Stands in for Firebase's event source (subscriber).
package events;

public interface EventSource {
    void register(EventHandler handler);
}
