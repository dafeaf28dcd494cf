/*
 * Holds the game world for the home screen's reward listener, and RewardedVideoCallback reads it.
 */
package app.bubble;

public final class CoinComboListener implements screens.HomeScreen.RewardListener {
    public final GameWorld game;

    public CoinComboListener(GameWorld game) {
        this.game = game;
    }
}
