package app.bubble;

import app.game.GameAssets;
import app.stage.ImageActor;
import app.stage.TrailActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The launcher at the launch point: the ball waiting there, the dotted aim line up to where the
 * ball first meets a wall or bubble and on along the bounce, the marker of an earned power-up and
 * the tutorial's arrow and target.
 */
public final class AimView {
    /** Hears of the aim view; ShotListener2 is the one kind. */
    public interface Listener {
    }

    public Listener listener;
    /** Holds the actors below, on the board. */
    public final Group actors = new Group();
    /** The launcher takes shots: from the first turn until the game is over. */
    public boolean active;
    public final TrailActor line;
    public final TrailActor bounce;
    public final ImageActor ball;
    public final ImageActor powerupMarker;
    public final ImageActor tutorialArrow;
    public final ImageActor tutorialTarget;
    public boolean locked;
    public boolean onTarget;
    /** The aim shown last: its angle and where its path first bounces. */
    public float angle;
    public final Vector2 contact = new Vector2();

    public AimView(final GameAssets assets, final Vector2 launchPoint, final float radius) {
        actors.setTouchable(Touchable.disabled);
        line = new TrailActor(assets.menuAtlas.getDrawable("ball"));
        line.setPosition(launchPoint.x, launchPoint.y);
        bounce = new TrailActor(assets.menuAtlas.getDrawable("ball"));
        ball = new ImageActor(assets.menuAtlas.getDrawable("ball"));
        ball.setBounds(launchPoint.x - radius, launchPoint.y - radius, radius * 2, radius * 2);
        powerupMarker = new ImageActor(assets.menuAtlas.getDrawable("borderpowerup"));
        powerupMarker.setBounds(launchPoint.x - .4f, launchPoint.y - .4f, .8f, .8f);
        tutorialArrow = new ImageActor(assets.tutorialAtlas.getDrawable("overlay"));
        tutorialArrow.setBounds(launchPoint.x - .1f, launchPoint.y + .5f, .2f, 1f);
        tutorialTarget = new ImageActor(assets.tutorialAtlas.getDrawable("overlay"));
        actors.addActor(line);
        actors.addActor(bounce);
        actors.addActor(ball);
        actors.addActor(powerupMarker);
        clear();
        setPowerupVisible(false);
    }

    public final void update(final float angle, final CollisionResult path, final float dragX,
            final float dragY, final boolean slingshot) {
        this.angle = angle;
        contact.set(path.point);
        line.setAngle(angle);
        line.snapPhase(contact.dst(line.getX(), line.getY()));
        bounce.setPosition(contact.x, contact.y);
        bounce.setAngle(path.reflectAngle);
        bounce.snapPhase(1f);
        line.setVisible(true);
        bounce.setVisible(true);
    }

    /** Hides the aim line. */
    public final void clear() {
        line.setVisible(false);
        bounce.setVisible(false);
    }

    public final void setBallVisible(final boolean visible) {
        ball.setVisible(visible);
    }

    public final void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public final void setPowerupVisible(final boolean visible) {
        powerupMarker.setVisible(visible);
    }

    /** The aim line turns green while it is on the tutorial's target. */
    public final void setOnTarget(final boolean onTarget) {
        this.onTarget = onTarget;
        line.setColor(onTarget ? Color.GREEN : Color.WHITE);
    }
}
