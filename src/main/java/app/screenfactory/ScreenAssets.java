package app.screenfactory;

/**
 * Held by ScreenController; nothing reads or writes it yet.
 */
public final class ScreenAssets
{
}
