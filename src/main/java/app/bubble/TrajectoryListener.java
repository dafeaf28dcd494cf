package app.bubble;

import app.physics.RayCallback;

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
}
