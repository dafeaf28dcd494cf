/*
 * An untouchable actor that tints the batch with its own colour and stretches its Drawable over
 * its bounds; the alpha passed to draw is not used.
 */
package app.stage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * An actor which renders a simple image.
 */
public final class ImageActor extends Actor {
    public final Drawable skin;

    public ImageActor(final Drawable skin) {
        super();

        setTouchable(Touchable.disabled);

        this.skin = skin;
    }

    @Override
    public final void draw(final Batch batch, final float alpha) {
        batch.setColor(getColor());
        skin.draw(batch, getX(), getY(), getWidth(), getHeight());
    }
}
