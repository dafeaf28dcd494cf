package app.physics;

import com.badlogic.gdx.physics.box2d.RayCastCallback;

/**
 * Box2D's ray-cast callback, under the name the board's ray listeners implement.
 */
public interface RayCallback extends RayCastCallback
{
}
