package app.bubble;

import app.game.AimController;

/**
 * The gameplay part as its touch input sees it, with the aim it drives; GameplayScreen is the one
 * kind.
 */
public abstract class LevelScreen extends GameBoard {
    public AimController fullHud;

    /** Shots are taken while the board waits for one and input is on. */
    public static boolean canShoot(final LevelScreen screen) {
        final GameplayScreen level = (GameplayScreen) screen;
        return level.runState == GameplayScreen.RunState.AIMING && !level.shotRunning()
                && level.context.inputEnabled;
    }
}
