package app.model;

import com.badlogic.gdx.math.Rectangle;

/**
 * The line the balls leave from: its strip across the board is the death area a bubble must not
 * reach, and direction is the angle (degrees) the player aims along.
 */
public final class AimLine {
    public final Rectangle bounds;
    public float direction = 90f;

    public AimLine(final Rectangle bounds) {
        this.bounds = bounds;
    }

    public final float getDirection() {
        return direction;
    }
}
