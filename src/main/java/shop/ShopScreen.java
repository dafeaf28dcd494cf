package shop;

import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;

/**
 * The shop under the name the game screens use: app.menu2.GameScreen is the shop and implements it.
 */
public interface ShopScreen {
	enum Tab {
		COINS,
		POWERUPS
	}

	/** Buys the upgrades; buy returns whether a purchase happened. */
	interface UpgradeListener {
		int getCoins();

		boolean buy(PowerUpUpgrade upgrade);
	}

	void open(Tab tab);

	void refresh();
}
