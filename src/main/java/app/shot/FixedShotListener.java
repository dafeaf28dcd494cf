package app.shot;

import app.bubble.ShotListener;
import com.badlogic.gdx.math.Vector2;

/**
 * A shot whose balls always fly at the same speed.
 */
public final class FixedShotListener implements ShotListener {
    public final int strength;

    public FixedShotListener(final int strength) {
        this.strength = strength;
    }

    /** Gives the velocity this shot's speed, keeping its direction. */
    @Override
    public final void aim(final Vector2 position, final Vector2 velocity) {
        velocity.setLength(strength);
    }

    /** The speed: the distance a ball flies in a second. */
    @Override
    public final float getDistance() {
        return strength;
    }
}
