package platform;

/**
 * Changes of the player's coins that come from the platform (a coin pack bought).
 */
public interface CoinEvents
{
	interface CoinsListener
	{
		void onCoinsChanged(int coins);
	}
}
