package app.admanager;

/**
 * Held by ScreenController; nothing reads or writes it yet.
 */
public final class AdManager
{
}
