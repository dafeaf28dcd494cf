package app.audio;

/**
 * The platform's audio, as the game core sees it; ScreenController keeps it as audioBridge.
 */
public interface AudioBridge
{
}
