package app.bubble;

/**
 * Held by ScreenController; nothing reads or writes it yet.
 */
public final class PurchaseState
{
}
