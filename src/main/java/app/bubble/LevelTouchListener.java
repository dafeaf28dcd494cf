package app.bubble;

/**
 * Touch listener tied to the gameplay screen it was created for.
 */
public final class LevelTouchListener implements GameBoard.TouchListener {
    public final LevelScreen screen;

    public LevelTouchListener(final LevelScreen screen) {
        this.screen = screen;
    }
}
