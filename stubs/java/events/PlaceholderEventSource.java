// Stands in for the event source used while analytics is unavailable: it takes no handlers.
package events;

public class PlaceholderEventSource implements EventSource {
    @Override
    public void register(EventHandler handler) {
    }
}
