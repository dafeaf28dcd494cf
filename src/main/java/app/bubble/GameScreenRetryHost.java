package app.bubble;

/**
 * Links the tutorial's retry button back to the game world.
 */
public final class GameScreenRetryHost {
    public final GameWorld owner;

    public GameScreenRetryHost(GameWorld owner) {
        this.owner = owner;
    }
}
