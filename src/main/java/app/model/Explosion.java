package app.model;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * A shock wave that grows from the centre of the given circle up to its radius.
 */
public final class Explosion {
    public interface Listener {
    }

    public final Circle circle;
    public final float maxRadius;
    /** The bubbles within reach, nearest first; each is hit once the wave reaches it. */
    public final Array<Hit<BubbleBody>> hits = new Array<>();
    public Listener listener;
    public float elapsed;
    public float threshold;
    public Actor actor;

    public Explosion(final Circle bounds) {
        circle = new Circle(bounds.x, bounds.y, 0f);
        maxRadius = bounds.radius;
    }
}
