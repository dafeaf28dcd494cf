package app.bubble;

/**
 * HUD listener tied to the gameplay screen it was created for.
 */
public final class HudListener implements H0.b_2 {
    public final GameplayScreen level;

    public HudListener(GameplayScreen level) {
        this.level = level;
    }
}
