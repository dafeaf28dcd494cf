package app.game;

import app.model.AimLine;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.fennorio.onemorebubble.model.serializable.Controls;

/**
 * Turns touches into an aim from the launch point. DEFAULT controls aim at the finger; SLINGSHOT
 * controls aim away from the drag, like pulling a sling back from where the finger went down.
 */
public final class AimController implements core.AimInput {
    public final Controls controls;
    public final Vector2 launchPoint;
    /** Where a slingshot drag started. */
    public final Vector2 slingshotStart = new Vector2();
    public final AimLine aimLine;
    public core.AimInput.Listener shooter;
    public boolean aiming;
    public boolean dragging;
    /** An aim within 5 degrees of this angle snaps onto it (the tutorial's target); NaN: none. */
    public float snapAngle = Float.NaN;

    public AimController(final Controls controls, final Vector2 launchPoint, final AimLine aimLine) {
        this.controls = controls;
        this.launchPoint = launchPoint;
        this.aimLine = aimLine;
    }

    /**
     * Aims at x, y while shots are allowed; the aim locks when it is first taken. A touch closer
     * than the controls' minimum length aims nowhere; the angle stays between 10 and 170 degrees,
     * so every shot goes up.
     */
    @Override
    public final void aim(final float x, final float y, final boolean canShoot) {
        final Vector2 direction = controls == Controls.SLINGSHOT
                ? new Vector2(slingshotStart).sub(x, y) : new Vector2(x, y).sub(launchPoint);
        dragging = controls == Controls.SLINGSHOT;
        if (!canShoot || direction.len() < controls.getMinLength()) {
            cancelAim(canShoot);
            return;
        }
        float angle = MathUtils.clamp(direction.angleDeg() > 270 ? 10 : direction.angleDeg(), 10, 170);
        if (Math.abs(angle - snapAngle) < 5) {
            angle = snapAngle;
        }
        aimLine.direction = angle;
        if (!aiming) {
            aiming = true;
            shooter.onLock();
        }
        shooter.onAim(angle, x, y);
    }

    /** Lets go of an aim that was held: the aim unlocks and is cancelled. */
    @Override
    public final void cancelAim(final boolean canShoot) {
        if (aiming) {
            aiming = false;
            shooter.onUnlock();
            shooter.onCancel();
        }
    }
}
