/*
 * Box2D contact listener that turns ball collisions into game effects on the shared
 * GameplayScreen: bubble damage, bounce counts, spent balls and power-up pickups. Only
 * beginContact acts, and the end, pre-solve and post-solve callbacks are empty. A touched power-up
 * is only recorded in the screen's picked map, paired with the ball that touched it.
 */
package app.bubble;

import app.game.GameAssets;
import app.model.BallBody;
import app.model.BubbleBody;
import app.model.Collidable;
import app.model.PowerupBody;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

public final class HudListener implements ContactListener {
    public final GameplayScreen level;

    public HudListener(GameplayScreen level) {
        this.level = level;
    }

    /**
     * A ball that meets a bubble takes a hit point off it (two when powered); one that comes down
     * on the bottom wall is spent; a power-up it touches is applied after the step, when bodies
     * may change.
     */
    @Override
    public final void beginContact(final Contact contact) {
        // Every fixture's user data must be a Collidable. When fixture B is the ball, the two
        // sides are swapped below so that ball holds it.
        Collidable ball = (Collidable) contact.getFixtureA().getUserData();
        Collidable other = (Collidable) contact.getFixtureB().getUserData();
        if (other.getType() == Collidable.Type.BALL) {
            other = ball;
            ball = (Collidable) contact.getFixtureB().getUserData();
        }
        // Contacts with no ball are dropped here. Two balls meeting pass this check and reach the
        // default case.
        if (ball.getType() != Collidable.Type.BALL) {
            return;
        }
        final BallBody body = (BallBody) ball;
        switch (other.getType()) {
            case BUBBLE:
                ((BubbleBody) other).damage += body.powered ? 2 : 1;
                body.bounces++;
                level.audio.play(GameAssets.SoundEffect.BUBBLE_HIT);
                break;
            case WALL:
                // Compared by identity: only the board's bottomWall instance marks the ball spent,
                // and that contact plays no sound and counts no bounce.
                if (other == level.board.bottomWall) {
                    body.spent = true;
                } else {
                    body.bounces++;
                    level.audio.play(GameAssets.SoundEffect.WALL_HIT);
                }
                break;
            case POWERUP:
                // The body is not changed inside the contact callback; the pickup is only
                // recorded.
                level.picked.put((PowerupBody) other, body);
                break;
            default:
                break;
        }
    }

    @Override
    public final void endContact(final Contact contact) {
    }

    @Override
    public final void preSolve(final Contact contact, final Manifold oldManifold) {
    }

    @Override
    public final void postSolve(final Contact contact, final ContactImpulse impulse) {
    }
}
