/*
 * Handles power-up purchases from the menu's game screen overlay. A purchase checks ownership and
 * coins, saves the new state, refreshes the overlay, plays a sound, logs an analytics event, and
 * unlocks the upgrade achievement the first time.
 */
package app.menu2;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import app.game.GameAssets;

import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;

public final class PowerUpPurchaseHandler implements GameScreen.PurchaseListener {
	public final MainMenuScreen delegate;

	public PowerUpPurchaseHandler(MainMenuScreen delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int getCoins() {
		return delegate.settingsStore.data.getCoins();
	}

	@Override
	public final boolean purchase(PowerUpUpgrade upgrade) {
		// A purchase goes through only when the upgrade is not yet owned and the coins cover its
		// price; otherwise nothing changes and false is returned. Example: 500 coins and a price
		// of 300 leave 200.
		boolean alreadyUpgraded = delegate.settingsStore.data.getPowerUpUpgrades().contains(upgrade);
		boolean enoughGold = delegate.settingsStore.data.getCoins() >= upgrade.getPrice();
		if (!alreadyUpgraded && enoughGold) {
			delegate.settingsStore.setCoins(delegate.settingsStore.data.getCoins() - upgrade.getPrice());
			delegate.settingsStore.data.addPowerUpUpgrade(upgrade);
			delegate.settingsStore.save();
			delegate.gameScreen.refresh();

			delegate.soundManager.play(GameAssets.SoundEffect.COIN_COMBO);

			Analytics analyticsProxy = delegate.host.analytics;
			// The analytics params map is shared, so it is cleared before this event's single
			// entry is added.
			analyticsProxy.params.clear();
			analyticsProxy.params.put(AnalyticsEvent.Param.POWERUP_UPGRADE, upgrade.name());
			analyticsProxy.tracker.logEvent("upgradePowerup", analyticsProxy.params);

			// Checking the local unlocked set means the achievement is sent only once, and the
			// second save stores that unlock.
			if (!delegate.settingsStore.data.getUnlockedAchievements().contains(AppstoreAchievementDefinition.UPGRADED)) {
				delegate.host.gameServices.unlockAchievement(AppstoreAchievementDefinition.UPGRADED);
				delegate.settingsStore.data.getUnlockedAchievements().add(AppstoreAchievementDefinition.UPGRADED);
				delegate.settingsStore.save();
			}

			return true;
		}

		return false;
	}
}
