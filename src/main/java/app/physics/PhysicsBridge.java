package app.physics;

/**
 * The platform's physics, as the game core sees it; ScreenController keeps it as physicsBridge.
 */
public interface PhysicsBridge
{
}
