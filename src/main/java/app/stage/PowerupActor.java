/*
 * Draws a power-up as two regions laid over each other, both using the actor's position, size,
 * origin, scale and rotation: first the icon tinted with the actor's colour, then the border in
 * white on top.
 */
package app.stage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Draws a power-up: its icon in the power-up's colour inside a white border.
 */
public final class PowerupActor extends Actor {
    public final TextureRegion region;
    public final TextureRegion borderRegion;

    public PowerupActor(final TextureRegion region, final TextureRegion borderRegion) {
        this.region = region;
        this.borderRegion = borderRegion;
        setTouchable(Touchable.disabled);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        batch.setColor(getColor());
        batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
        // The batch keeps the colour last set, so it goes back to white before the border; without
        // this the border would take the icon's tint, and the batch stays white after this actor.
        batch.setColor(Color.WHITE);
        batch.draw(borderRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
