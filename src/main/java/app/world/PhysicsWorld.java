package app.world;

import app.ads.BodyFactory;
import app.bubble.ModeSettings;
import app.model.Collidable;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

/**
 * The board's physics: the body factory, with its ball, bubble and power-up templates and its mode
 * flag under the names the board reads, and the ends of the board's ray casts.
 */
public final class PhysicsWorld extends BodyFactory {
    public final FixtureDef ballCategory, bubbleCategory, powerupCategory;
    public final boolean useWideMask;

    /** Start and end of the board's ray casts, overwritten for each ray. */
    public final Vector2 rayStart = new Vector2(), rayStop = new Vector2();

    public PhysicsWorld(World world, ModeSettings modeSettings) {
        super(world, modeSettings);
        ballCategory = ballFixture;
        bubbleCategory = rampFixture;
        powerupCategory = sensorFixture;
        useWideMask = allowSleep;
    }

    public final Body createBody(Circle area, Collidable obj, FixtureDef fixture, int type) {
        return createCircleBody(area, obj, fixture, type);
    }
}
