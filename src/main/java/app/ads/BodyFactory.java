/*
 * Builds Box2D bodies with a single fixture, either a circle or a box, by filling the shared
 * AdActionHandler buffer and calling its createBody. Five FixtureDef templates carry collision
 * filters in which each fixture's category bit must appear in the other's mask for two fixtures to
 * touch. The caller passes a template; a new shape is attached to it only for the call,
 * createBody's reset disposes that shape, and the template's shape is then set back to null. Every
 * factory uses the one shared buffer, so calls must not overlap.
 */
package app.ads;

import app.bubble.ModeSettings;
import app.model.Collidable;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class BodyFactory {

    // ================================================== State ================================================== //

    public final World world;

    public final boolean allowSleep;

    public final Vector2 scratchA;
    public final Vector2 scratchB;

    // Fixture templates; the filter holds the collision category and the mask of categories it collides with.
    public final FixtureDef ballFixture;
    public final FixtureDef wallFixture;
    public final FixtureDef sensorFixture;
    public final FixtureDef rampFixture;
    public final FixtureDef chainFixture;

    // ================================================== Constructors ================================================== //

    public BodyFactory(World world, ModeSettings modeSettings) {
        this.world = world;
        allowSleep = modeSettings.usesAim;
        scratchA = new Vector2();
        scratchB = new Vector2();
        ballFixture = new FixtureDef();
        ballFixture.shape = null;
        ballFixture.restitution = 1.0f;
        ballFixture.friction = 0.0f;
        ballFixture.density = 1.0f;
        ballFixture.filter.categoryBits = 4;
        // The mask is 27, covering ramp, wall, sensor and chain; bit 4 is absent, so balls never
        // hit each other.
        ballFixture.filter.maskBits = (short) (1 | 2 | 8 | 16);
        wallFixture = new FixtureDef();
        wallFixture.shape = null;
        wallFixture.restitution = 1.0f;
        wallFixture.friction = 0.0f;
        wallFixture.density = 1.0f;
        wallFixture.filter.categoryBits = 2;
        // The mask is 23, so walls touch ramps, other walls, balls and chains.
        wallFixture.filter.maskBits = (short) (1 | 2 | 4 | 16);
        sensorFixture = new FixtureDef();
        sensorFixture.shape = null;
        sensorFixture.filter.categoryBits = 8;
        sensorFixture.filter.maskBits = 4;
        // The sensor meets only balls and reports contacts without any collision response.
        sensorFixture.isSensor = true;
        this.rampFixture = new FixtureDef();
        this.rampFixture.shape = null;
        this.rampFixture.restitution = 1.0f;
        this.rampFixture.friction = 0.0f;
        this.rampFixture.density = 1.0f;
        this.rampFixture.filter.categoryBits = 1;
        // The mask is 6, so ramps touch walls and balls only.
        this.rampFixture.filter.maskBits = (short) (2 | 4);
        chainFixture = new FixtureDef();
        chainFixture.shape = null;
        chainFixture.restitution = 1.0f;
        chainFixture.friction = 0.0f;
        chainFixture.density = 1.0f;
        chainFixture.filter.categoryBits = 16;
        // Copies the ramp mask of 6, so a chain touches walls and balls; a chain and a ramp never
        // touch, because neither mask has the other's bit.
        chainFixture.filter.maskBits = rampFixture.filter.maskBits;
    }

    // ================================================== World ================================================== //

    public final Body createCircleBody(Circle area, Collidable obj, FixtureDef fixtureDefinition, int type) {
        Shape shapeInstance = new CircleShape();
        // The Circle's x and y are its centre and become the body position.
        shapeInstance.setRadius(area.radius);
        fixtureDefinition.shape = shapeInstance;
        AdActionHandler handler = AdActionHandler.getInstance();
        Vector2 position = (Vector2) handler.position;
        position.x = area.x;
        position.y = area.y;
        ((ArrayList) handler.bodies).add(fixtureDefinition);
        ((ArrayList) handler.shapes).add(obj);
        BodyDef bodyDefinition = (BodyDef) handler.state;
        // Set after the reset from the previous createBody, which had put it back to false.
        bodyDefinition.fixedRotation = true;
        // type is 1-based over StaticBody, KinematicBody, DynamicBody, so 1 gives static and 3
        // gives dynamic; 0 or 4 throws an index error.
        bodyDefinition.type = BodyDef.BodyType.values()[type - 1];
        Body bodyInstance = handler.createBody(world);
        // reset has already disposed this shape, so clearing it keeps the next caller from seeing
        // a disposed shape on the template.
        fixtureDefinition.shape = null;
        return bodyInstance;
    }

    public final Body createBoxBody(Rectangle area, Collidable obj, FixtureDef fixtureDefinition) {
        PolygonShape polygonShape = new PolygonShape();
        // setAsBox takes half-extents, and the body is placed at the centre because the
        // Rectangle's x and y mark a corner; for example, x 2 and width 4 give a half-width of 2
        // and a centre x of 4.
        polygonShape.setAsBox(area.width / 2.0f, area.height / 2.0f);
        fixtureDefinition.shape = polygonShape;
        AdActionHandler handler = AdActionHandler.getInstance();
        Vector2 position = (Vector2) handler.position;
        position.x = area.x + area.width / 2.0f;
        position.y = area.y + area.height / 2.0f;
        ((ArrayList) handler.bodies).add(fixtureDefinition);
        ((ArrayList) handler.shapes).add(obj);
        ((BodyDef) handler.state).type = BodyDef.BodyType.StaticBody;
        Body bodyInstance = handler.createBody(world);
        fixtureDefinition.shape = null;
        return bodyInstance;
    }

    public final void destroyBody(Body body) {
        world.destroyBody(body);
    }
}
