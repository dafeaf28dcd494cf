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
		return delegate.settingsStore.settings.getCoins();
	}

	@Override
	public final boolean purchase(PowerUpUpgrade upgrade) {
		boolean alreadyUpgraded = delegate.settingsStore.settings.getPowerUpUpgradeSet().contains(upgrade);
		boolean enoughGold = delegate.settingsStore.settings.getCoins() >= upgrade.getPrice();
		if (!alreadyUpgraded && enoughGold) {
			delegate.settingsStore.setCoins(delegate.settingsStore.settings.getCoins() - upgrade.getPrice());
			delegate.settingsStore.settings.addPowerUpUpgrade(upgrade);
			delegate.settingsStore.saveSettings();
			delegate.gameScreen.refresh();

			delegate.soundManager.play(GameAssets.SoundEffect.COIN_COMBO);

			Analytics analyticsProxy = delegate.host.analytics;
			analyticsProxy.params.clear();
			analyticsProxy.params.put(AnalyticsEvent.Param.POWERUP_UPGRADE, upgrade.name());
			analyticsProxy.tracker.logEvent("upgradePowerup", analyticsProxy.params);

			// UPGRADED is reported and recorded only once; later purchases skip it.
			if (!delegate.settingsStore.settings.getAchievementsComplete().contains(AppstoreAchievementDefinition.UPGRADED)) {
				delegate.host.gameServices.unlockAchievement(AppstoreAchievementDefinition.UPGRADED);
				delegate.settingsStore.settings.getAchievementsComplete().add(AppstoreAchievementDefinition.UPGRADED);
				delegate.settingsStore.saveSettings();
			}

			return true;
		}

		return false;
	}
}
