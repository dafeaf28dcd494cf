package app.bubble;

import com.badlogic.gdx.math.Vector2;
import com.fennorio.onemorebubble.model.serializable.BubbleDef;

/**
 * One instance is reused by BubbleLevel.computeTrajectory, so each call overwrites the previous
 * result.
 */
public final class CollisionResult {

  /** Where the ball meets the wall or bubble */
  public final Vector2 point;

  /** Direction the ball leaves in, in degrees */
  public float reflectAngle;
  /** In degrees */
  public float angle;

  /**
   * Wall hits leave angle and bubbleDef unchanged from the last bubble hit.
   */
  public boolean hitWall;

  /** If a bubble was hit by the RayCast, its definition */
  public BubbleDef bubbleDef;

  public CollisionResult() {
    this.point = new Vector2();
  }
}
