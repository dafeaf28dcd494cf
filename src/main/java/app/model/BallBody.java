package app.model;

import app.bubble.ShotListener;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A ball in flight.
 */
public final class BallBody implements Collidable {
    public final Circle circle = new Circle();
    public final Vector2 velocity = new Vector2();
    /** Gives the ball its speed. */
    public final ShotListener listener;
    public Body body;
    public Actor trail;
    public int bounces;
    /** powered: a DOUBLEHIT power-up makes each hit take two points; fresh: see reflectBall. */
    public boolean launched, reflected, powered, fresh;
    /** Set when the ball comes back down to the launcher; the board removes it after the step. */
    public boolean spent;

    public BallBody(final ShotListener listener) {
        this.listener = listener;
    }

    @Override
    public final Type getType() {
        return Type.BALL;
    }
}
