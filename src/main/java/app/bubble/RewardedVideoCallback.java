/*
 * Result of a rewarded ad started from the home screen. On success it grants 50 coins, saves them
 * and swaps the home screen's reward button for a "Won 50" label with a coin icon. On failure it
 * posts a message task to the Android activity's UI thread. The game world comes from the owning
 * CoinComboListener.
 */
package app.bubble;

public final class RewardedVideoCallback extends callback.RewardCallback {
    public final CoinComboListener owner;

    public RewardedVideoCallback(CoinComboListener owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final void onRewarded() {
        CoinComboListener listener = owner;
        listener.game.audio.play(core.Assets.Sound.COIN_COMBO);
        GameWorld game = listener.game;
        core.SaveStore saveStore = game.saveStore;
        // Example: 30 coins become 80, and the label shows 80 before the save runs.
        saveStore.setCoins(saveStore.profile.getCoins() + 50);
        screens.HomeScreen homeScreen = game.homeScreen;
        int coins = game.saveStore.profile.getCoins();
        homeScreen.coinsLabel.T(String.valueOf(coins));
        game.saveStore.save();
        screens.HomeScreen screen = game.homeScreen;
        // When cell is null, the coins are still granted and saved, but nothing on screen is
        // swapped.
        K0.c_2 cell = screen.table.l0(screen.rewardButton);
        if (cell != null) {
            I0.b_2 current = cell.w;
            if (current != null) {
                if (current != null && current.b == cell.B) {
                    current.A();
                }
                cell.w = null;
            }
            // Replace the reward button with a "Won 50" label and a coin icon
            K0.y_2 rewardTable = new K0.y_2();
            rewardTable.X = K0.E_2.g_2.b(30.0F);
            rewardTable.I = true;
            Object labelDefaults = K0.i_2.G;
            q0.a_2 color = core.Assets.HIGHLIGHT_COLOR;
            core.Assets assets = screen.assets;
            K0.i_2.a_2 style = core.Assets.labelStyle(assets.font, color, assets.labelBackground);
            K0.i_2 label = new K0.i_2("Won 50", style);
            L0.g_2 coinRegion = assets.atlas.g("coin");
            I0.b_2 coin = screen.factory.image(coinRegion);
            coin.C(core.Assets.COIN_COLOR);
            rewardTable.d0(label);
            rewardTable.d0(coin).l(10.0F);
            I0.b_2 previous = cell.w;
            if (previous != rewardTable) {
                if (previous != null && previous.b == cell.B) {
                    previous.A();
                }

                cell.w = rewardTable;
                cell.B.P(rewardTable);
            }
        }

    }

    @Override
    public final void onRewardFailed() {
        // The platform service must be the Android one for this cast. The message goes through
        // runOnUiThread because Android views may only be touched on the UI thread.
        launcher.AndroidPlatform platform = (launcher.AndroidPlatform) owner.game.services.platform;
        launcher.ShowMessageTask task = new launcher.ShowMessageTask(platform, "Rewarded Video Ad", "The video did not complete successfully");
        platform.activity.runOnUiThread(task);
    }
}
