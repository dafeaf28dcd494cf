package app.events;

/**
 * The platform's events, as the game core sees them; ScreenController keeps it as eventBridge.
 */
public interface EventBridge
{
}
