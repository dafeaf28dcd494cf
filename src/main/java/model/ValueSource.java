package model;

import com.badlogic.gdx.math.Vector2;

/**
 * What a label shows: a count, whether it wears a star, and where it stands.
 */
public abstract class ValueSource {
    /** The source counts for itself. */
    public final ValueSource counter = this;

    public abstract int getCount();

    public abstract boolean hasStar();

    public abstract Vector2 getPosition();
}
