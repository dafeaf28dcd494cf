package app.bubble;

import app.physics.RayCallback;
import app.model.Collidable;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;

/**
 * Ray cast callback for the trajectory rays.
 */
public final class TrajectoryListener implements RayCallback {

  /**
   * Shared with BubbleLevel, so all five rays of one computeTrajectory call use this one state.
   */
  public final BubbleLevel.TrajectoryState state;

  public TrajectoryListener(final BubbleLevel.TrajectoryState state) {
    this.state = state;
  }

  /**
   * Keeps the nearest wall or bubble of the ray: returning the fraction clips the ray there, so
   * the last one reported is the nearest. Balls and power-ups let the ray through.
   */
  @Override
  public final float reportRayFixture(final Fixture fixture, final Vector2 point,
      final Vector2 normal, final float fraction) {
    final Collidable target = (Collidable) fixture.getUserData();
    if (target.getType() != Collidable.Type.WALL && target.getType() != Collidable.Type.BUBBLE) {
      return -1f;
    }
    state.rayScale = fraction;
    state.hitTarget = target;
    return fraction;
  }
}
