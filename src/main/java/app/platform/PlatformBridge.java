package app.platform;

/**
 * The platform itself (its activity and views), as the game core sees it.
 */
public interface PlatformBridge
{
}
