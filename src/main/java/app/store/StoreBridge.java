package app.store;

/**
 * The platform's app store, as the game core sees it; ScreenController keeps it as storeBridge.
 */
public interface StoreBridge
{
	/** Opens the game's page in the store. */
	void openStore();
}
