package app.ads;

/**
 * The platform's ads, as the game core sees them; ScreenController keeps it as adBridge.
 */
public interface AdBridge
{
}
