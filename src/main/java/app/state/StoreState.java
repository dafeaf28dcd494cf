package app.state;

/**
 * Held by ScreenController; nothing reads or writes it yet.
 */
public final class StoreState
{
}
