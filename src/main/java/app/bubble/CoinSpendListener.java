/*
 * Handles the continue dialog's two ways to keep playing: paying coins or watching a rewarded ad.
 * Both successful paths clear the board, set restartRequested, put the gameplay run state back to
 * INIT_LEVEL and then hide the continue dialog. When the coins are too few, the shop opens on its
 * coin tab instead.
 */
package app.bubble;

public final class CoinSpendListener implements ui.UndoDialog.Listener {
    public final GameScreenHost host;

    public CoinSpendListener(GameScreenHost host) {
        this.host = host;
    }

    @Override
    public final void onPayCoins(int price) {
        int coins = host.owner.saveStore.profile.getCoins();
        GameWorld game = host.owner;
        // Example: with 120 coins and a price of 100, 20 remain; that amount is stored, shown on
        // the HUD counter and saved. With 80 coins the shop opens instead.
        if(coins >= price) {
            int remaining = game.saveStore.profile.getCoins() - Math.abs(price);
            game.saveStore.setCoins(remaining);
            game.hud.coinCounter.setText(String.valueOf(remaining));
            game.saveStore.save();
            GameplayScreen gameplay = game.gameplay;
            gameplay.board.clear();
            gameplay.restartRequested = true;
            gameplay.runState = GameplayScreen.RunState.INIT_LEVEL;
            game.continueDialog.hide();
        } else {
            game.shopScreen.open(shop.ShopScreen.Tab.COINS);
        }
    }

    @Override
    public final void onWatchAd() {
        ads.AdManager adManager = host.owner.adManager;
        // The callback is set on the ad manager before showRewarded(1) is called.
        adManager.rewardCallback = new callback.RewardCallback(0) {
            @Override
            public final void onRewarded() {
                GameWorld game = host.owner;
                GameplayScreen gameplay = game.gameplay;
                gameplay.board.clear();
                gameplay.restartRequested = true;
                gameplay.runState = GameplayScreen.RunState.INIT_LEVEL;
                game.continueDialog.hide();
            }

            @Override
            public final void onRewardFailed() {
                GameWorld game = host.owner;
                // On failure, the dialog's ad option is refreshed from the ad manager's current
                // readiness.
                game.continueDialog.setAdAvailable(game.adManager.isRewardedReady(false));
            }
        };
        adManager.showRewarded(1);
    }
}
