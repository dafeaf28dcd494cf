package app.bubble;

import app.game.GameAssets;
import app.model.BallBody;
import app.model.BubbleBody;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import ui.LayeredGroup;

/**
 * What the board draws into and asks of the screen around it.
 */
public final class LevelContext {
    public final GameAssets assets;
    /** The bubbles' labels, drawn in layers: every bubble before any hit points. */
    public final LayeredGroup bubbleLayer = new LayeredGroup();
    /** A new bubble's label starts at this radius and grows to the bubble's own. */
    public final float bubbleRadius = .1f;
    public final Group powerupLayer = new Group();
    public final Group explosionLayer = new Group();
    /** The aim view at the launch point, active while the game takes shots. */
    public final AimView launcher;
    public boolean inputEnabled = true;

    public LevelContext(final GameAssets assets, final AimView launcher) {
        this.assets = assets;
        this.launcher = launcher;
    }

    /** Takes a ball's actor off the board before its body goes. */
    public final void destroyBall(final BallBody ball) {
        if (ball.trail != null) {
            ball.trail.remove();
        }
    }

    public final void setInputEnabled(final boolean enabled) {
        inputEnabled = enabled;
    }

    /** A hit bubble's actor swells a little and back within the given time. */
    public static void animateHit(final BubbleBody bubble, final float duration) {
        if (bubble.actor != null) {
            bubble.actor.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, duration / 2),
                    Actions.scaleTo(1f, 1f, duration / 2)));
        }
    }
}
