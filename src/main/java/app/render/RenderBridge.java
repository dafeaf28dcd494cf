package app.render;

/**
 * The platform's renderer, as the game core sees it; ScreenController keeps it as renderBridge.
 */
public interface RenderBridge
{
}
