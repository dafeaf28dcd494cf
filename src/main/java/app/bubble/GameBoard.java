package app.bubble;

import app.game.GameAssets;

/**
 * The gameplay part as its touch input and ball pool see it; GameplayScreen is the one kind.
 */
public abstract class GameBoard {
    /** Hears of the touches on the board; LevelTouchListener is the one kind. */
    public interface TouchListener {
    }

    public SlingshotTrajectory trajectory;
    /** A finger went down in the touch area and has not been lifted. */
    public boolean isTouching;
    public GameAssets assets;
}
