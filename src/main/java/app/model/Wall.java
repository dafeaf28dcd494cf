package app.model;

import com.badlogic.gdx.math.Rectangle;

/**
 * One of the four walls around the play area.
 */
public final class Wall implements Collidable {
    public final Rectangle bounds;

    public Wall(final Rectangle bounds) {
        this.bounds = bounds;
    }

    @Override
    public final Type getType() {
        return Type.WALL;
    }
}
