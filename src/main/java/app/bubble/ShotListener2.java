package app.bubble;

/**
 * Aim view listener tied to the gameplay screen it was created for.
 */
public final class ShotListener2 implements AimView.Listener {
    public final GameplayScreen level;

    public ShotListener2(GameplayScreen level) {
        this.level = level;
    }
}
