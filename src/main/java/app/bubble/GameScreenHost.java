/*
 * Gives the gameplay screen a link back to the game world that owns it.
 */
package app.bubble;

public final class GameScreenHost implements GameplayScreen.Host {
    public final GameWorld owner;

    public GameScreenHost(GameWorld owner) {
        this.owner = owner;
    }
}
