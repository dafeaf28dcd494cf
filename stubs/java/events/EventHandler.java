// Stands in for Firebase's event handler (the analytics issue gives it its members).
package events;

public interface EventHandler {
}
