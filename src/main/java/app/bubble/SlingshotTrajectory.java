package app.bubble;

import com.badlogic.gdx.math.Rectangle;

/**
 * Where on the board touches aim and shoot, in either controls.
 */
public final class SlingshotTrajectory {
    public final Rectangle touchArea;

    public SlingshotTrajectory(final Rectangle touchArea) {
        this.touchArea = touchArea;
    }
}
