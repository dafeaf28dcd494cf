package core;

/**
 * Aiming as the touch input drives it (app.game.AimController is the one kind), and the listener
 * that hears of the aim and the shot.
 */
public interface AimInput {
    interface Listener {
        void onShoot(float angle, boolean fixedOffset);

        void onUnlock();

        void onCancel();

        void onLock();

        void onAim(float angle, float dragX, float dragY);

        /** The controller's name for onShoot. */
        default void shoot(final float angle, final boolean fixedOffset) {
            onShoot(angle, fixedOffset);
        }
    }

    void aim(float x, float y, boolean canShoot);

    void cancelAim(boolean canShoot);
}
