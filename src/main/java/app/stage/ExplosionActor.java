/*
 * Draws an Explosion's growing circle each frame as a bubble texture tinted with the actor's
 * colour; the explosion field must be set before the first draw, and the actor takes no touches.
 */
package app.stage;

import app.game.GameAssets;
import app.model.Explosion;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Draws a shock wave as a tinted bubble of the explosion's current size.
 */
public final class ExplosionActor extends Actor {
    public final GameAssets assets;
    public Explosion explosion;

    public ExplosionActor(final GameAssets assets, final Color color) {
        this.assets = assets;
        setColor(color);
        setTouchable(Touchable.disabled);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        // The circle's x and y are its centre, so the square is placed from the centre minus the
        // radius; for example, centre (100, 50) and radius 20 draw a 40-wide square from (80, 30).
        final Circle circle = explosion.circle;
        batch.setColor(getColor());
        assets.getBubbleTexture(circle.radius * 2).draw(batch, circle.x - circle.radius,
                circle.y - circle.radius, circle.radius * 2, circle.radius * 2);
    }
}
