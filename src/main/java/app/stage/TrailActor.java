/*
 * Draws a line of 0.05-sized dots spaced 0.14 apart, starting at the actor's position and running
 * along the direction set by setAngle, with the dots sliding outward as phase grows. snapPhase
 * turns a length into a dot count and a remainder, act moves phase by delta times speed and wraps
 * it within one spacing, and draw places each dot and hides the last one once phase passes the
 * remainder.
 */
package app.stage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.math.MathUtils;

public final class TrailActor extends Actor {
    public final Drawable skin;

    public TrailActor(final Drawable skin) {
        super();

        setTouchable(Touchable.disabled);

        this.skin = skin;

        phase = 0f;
        speed = 0.5f;
    }

    public final void snapPhase(final float nextPhase) {
        // The 16384 bias makes the int cast floor rather than truncate for lengths down to -16384
        // spacings; 0.5 gives 3 dots and a 0.08 remainder, which is above the tolerance, so the
        // count rises to 4.
        segmentCount = (int) (nextPhase / 0.14f + 16384.0) - 16384;
        offsetError = nextPhase - segmentCount * 0.14f;
        if (!(Math.abs(offsetError) <= 0.000001f)) {
            ++segmentCount;
        }
    }

    public final void setAngle(float angle) {
        cosine = MathUtils.cosDeg(angle);
        sine = MathUtils.sinDeg(angle);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        phase += delta * speed;
        if (phase > 0.14f) {
            phase -= 0.14f;
        }
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        batch.setColor(getColor());
        for (int segment = 0; segment < segmentCount; ++segment) {
            final float x = (0.14f * segment + phase) * cosine + getX() - 0.025f;
            final float y = (0.14f * segment + phase) * sine + getY() - 0.025f;

            // The last dot is hidden once the phase has moved past the remaining length.
            if (segment != segmentCount - 1 || !(phase > offsetError)) {
                skin.draw(batch, x, y, 0.05f, 0.05f);
            }
        }
    }

    public float cosine;

    public float phase;

    public float speed;

    public float sine;

    public int segmentCount;

    public float offsetError;
}
