/*
 * Shop callback that buys power-up upgrades with coins and reports the coin balance. A purchase
 * goes through only when the upgrade is not owned yet and the coins cover its price. It then
 * updates and saves the profile, refreshes the shop and the home-screen coin label if that screen
 * is shown, plays a sound, logs an analytics event and unlocks the UPGRADED achievement the first
 * time.
 */
package app.bubble;

import analytics.AnalyticsEvent;
import com.badlogic.gdx.utils.ObjectMap;
import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;

public final class PowerUpBuyListener implements shop.ShopScreen.UpgradeListener {
    public final GameWorld game;

    public PowerUpBuyListener(GameWorld game) {
        this.game = game;
    }

    @Override
    public final boolean buy(PowerUpUpgrade upgrade) {
        // An upgrade that is already owned, or one that costs too much, returns false and changes
        // nothing.
        if(!game.saveStore.profile.getUpgrades().contains(upgrade)) {
            core.SaveStore saveStore = game.saveStore;
            if(saveStore.profile.getCoins() >= upgrade.getPrice()) {
                // The coins are deducted and the upgrade is added before a single save, so both
                // changes are persisted together.
                saveStore.setCoins(saveStore.profile.getCoins() - Math.abs(upgrade.getPrice()));
                saveStore.profile.addUpgrade(upgrade);
                saveStore.save();
                game.shopScreen.refresh();
                screens.HomeScreen homeScreen = game.homeScreen;
                if(homeScreen.shown) {
                    int coins = saveStore.profile.getCoins();
                    homeScreen.coinsLabel.setText(String.valueOf(coins));
                }

                game.audio.play(core.Assets.Sound.COIN_COMBO);
                core.Services services = game.services;
                analytics.Analytics eventLog = services.analytics;
                // The params map belongs to the analytics object and is reused, so it is cleared
                // before this event's only parameter is added.
                ObjectMap<AnalyticsEvent.Param, String> params = eventLog.params;
                params.clear();
                params.put(AnalyticsEvent.Param.POWERUP_UPGRADE, upgrade.name());
                tracking.EventTracker tracker = (tracking.EventTracker)eventLog.tracker;
                tracker.logEvent("upgradePowerup", params);
                AppstoreAchievementDefinition definition = AppstoreAchievementDefinition.UPGRADED;
                // Checked against the saved profile, so the unlock is sent only once and recorded
                // with a second save.
                if(!saveStore.profile.getAchievements().contains(definition)) {
                    services.achievements.unlock(definition);
                    saveStore.profile.getAchievements().add(definition);
                    saveStore.save();
                }

                return true;
            }
        }

        return false;

    }

    @Override
    public final int getCoins() {
        return game.saveStore.profile.getCoins();
    }
}
