/*
 * Holds the gameplay screen for the level's listener callbacks.
 */
package app.bubble;

public final class LevelListener implements Level.Listener {
    public final GameplayScreen level;

    public LevelListener(GameplayScreen level) {
        this.level = level;
    }
}
