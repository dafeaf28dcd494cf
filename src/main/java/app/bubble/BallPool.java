/*
 * Creates ball actors for the board from its atlas region named "ball", setting each new actor's f
 * field to disabled.
 */
package app.bubble;

import M0.B_2;
import app.stage.ResetActor;

public final class BallPool extends B_2 {

    public final GameBoard owner;

    public BallPool(GameBoard owner) {
        this.owner = owner;
    }

    @Override
    public final Object c() {
        ResetActor ball = new ResetActor(owner.assets.atlas.findRegion("ball"));
        ball.f = I0.i_2.disabled;
        return ball;
    }


}
