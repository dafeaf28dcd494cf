package app.store;

/**
 * Held by ScreenController; nothing reads or writes it yet.
 */
public final class ScreenMusic
{
}
