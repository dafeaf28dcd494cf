/*
 * Draws a counter value as a tilted number over a bubble image, with an optional star badge,
 * following a ValueSource's counter. Each act reads the counter's count and position and centres
 * the actor on that position, and a changed count rebuilds the text layout. Drawing is split over
 * layers: ordinal 0 draws the bubble and star, ordinal 1 draws the cached text under its own
 * rotation matrix. valueSource, font and a sizeLevel of 1 to 4 must be set before the first size
 * change, position change or act, since each of these paths reads them.
 */
package app.stage;

import app.game.GameAssets;
import layer.Layer;
import ui.LayeredActor;
import model.ValueSource;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * An actor which renders a label.
 */
public final class LabelActor extends LayeredActor {
    /**
     * Holds the batch's matrix while the text is drawn with transform, so it can be restored
     * afterwards.
     */
    public final Matrix4 savedTransform = new Matrix4();

    /**
     * Rebuilt on each text draw as translate to the anchor, rotate about z, then shift by the
     * text's half size.
     */
    public final Matrix4 transform = new Matrix4();

    public final GameAssets skin;

    /** The same assets as skin, under the name the board reads. */
    public final GameAssets assets;

    /**
     * The source of the displayed value.
     */
    public ValueSource valueSource;

    /**
     * Chosen by width in sizeChanged; drawn only while the counter has a star, and cast to
     * TransformDrawable when drawn.
     */
    public Drawable starRegion;

    /**
     * The last value that was written into the label.
     */
    public int lastValue = 0;

    /**
     * Picks the divisor for the font scale in updateLabel; only 1 to 4 are accepted.
     */
    public int sizeLevel;

    /**
     * Taken from font on each updateLabel and drawn on layer ordinal 1.
     */
    public BitmapFontCache label;

    /** This label's own font; label is its cache. */
    public BitmapFont font;

    /** The turn about z, built afresh for each draw. */
    public final Quaternion rotationQuaternion = new Quaternion();

    /**
     * Bubble image for the current width, drawn over the actor's bounds on layer ordinal 0.
     */
    public Drawable starIcon;

    /**
     * The star badge's corner and size, computed in positionStar.
     */
    public float labelX, labelY, labelWidth, labelHeight;

    /**
     * The counter position read in each act; the actor is centred on it.
     */
    public float anchorX, anchorY;

    /**
     * Translation for the text, copied from the anchor in updateLabel.
     */
    public float offsetX, offsetY;

    /**
     * Half of the laid-out text size with y negated; subtracting it centres the text on the
     * anchor.
     */
    public float centerX = 0f, centerY = 0f;

    public LabelActor(final GameAssets skin) {
        super();

        setTouchable(Touchable.disabled);
        this.skin = skin;
        assets = skin;

        // Each label gets a random tilt between -25 and 25 degrees, used for both the text and the
        // star placement.
        final float rotation = MathUtils.random(-25f, 25f);
        if (getRotation() != rotation) {
            setRotation(rotation);
        }
    }

    @Override
    public final void sizeChanged() {
        // Origin at the centre so rotation turns about the middle of the bubble.
        setOrigin(getWidth() / 2f, getHeight() / 2f);

        updateLabel();
        positionStar();

        // Bubble and star images are picked again for the new width, so they follow every resize.
        starIcon = skin.getBubbleTexture(getWidth());
        if (valueSource.counter.hasStar()) {
            String starId = "stars/star";
            // Thresholds halve at each step: 6.22, 3.11, 1.56, 0.78; a width of 2 passes only the
            // third test, so the id becomes stars/starl.
            if (getWidth() > 6.2222223f) {
                starId += "xxl";
            } else if (getWidth() > 3.1111112f) {
                starId += "xl";
            } else if (getWidth() > 1.5555556f) {
                starId += "l";
            } else if (getWidth() > 0.7777778f) {
                starId += "m";
            } else {
                starId += "s";
            }
            starRegion = skin.menuAtlas.getDrawable(starId);
        }
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        // Rebuilds the text only when the count differs from the value kept at the end of the
        // previous act.
        if (lastValue != valueSource.counter.getCount()) {
            updateLabel();
        }
        anchorX = valueSource.counter.getPosition().x;
        anchorY = valueSource.counter.getPosition().y;
        // setPosition calls positionChanged when the position differs, which lays out the text and
        // star again with the new anchor, so the anchor must be read first.
        setPosition(anchorX - getWidth() / 2f, anchorY - getHeight() / 2f);

        lastValue = valueSource.counter.getCount();
    }

    @Override
    public final void drawLayer(final Batch batch, final Layer layer) {
        batch.setColor(getColor());

        // Ordinal 0 draws the bubble and star, ordinal 1 draws the text, and any other layer draws
        // nothing.
        final int ordinal = layer.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                final Matrix4 transform = this.transform;
                transform.idt();
                transform.translate(offsetX, offsetY, 0f);
                if (getRotation() != 0f) {
                    final Quaternion rotation = rotationQuaternion;
                    // Rotation around the z axis.
                    final float radians = getRotation() * 0.017453292f;
                    final float axisLength = (float) Math.sqrt(1.0f);
                    if (axisLength == 0f) {
                        rotation.x = 0f;
                        rotation.y = 0f;
                        rotation.z = 0f;
                        rotation.w = 1f;
                    } else {
                        final float inverseLength = 1f / axisLength;
                        // The angle is wrapped into 0 to 2π before halving: -30 degrees is -0.524
                        // rad, wraps to 5.760 and halves to 2.880, giving the negated quaternion
                        // of a -0.262 half angle, which is the same rotation.
                        final double halfAngle = (radians < 0f
                                ? 6.2831855f - -radians % 6.2831855f
                                : radians % 6.2831855f) / 2f;
                        final float sin = (float) Math.sin(halfAngle);
                        final float cos = (float) Math.cos(halfAngle);
                        // With the axis (0, 0, 1), x and y stay 0 and z carries the sine of the
                        // half angle.
                        final float planeComponent = inverseLength * 0f * sin;
                        final float zComponent = inverseLength * 1f * sin;
                        rotation.x = planeComponent;
                        rotation.y = planeComponent;
                        rotation.z = zComponent;
                        rotation.w = cos;
                        final float lengthSquared = cos * cos + (zComponent * zComponent
                                + (planeComponent * planeComponent + planeComponent * planeComponent));
                        // The quaternion is already unit length up to rounding, so it is
                        // renormalised only when it drifts from 1.
                        if (lengthSquared != 0f && !MathUtils.isEqual(lengthSquared, 1f)) {
                            final float length = (float) Math.sqrt(lengthSquared);
                            rotation.w /= length;
                            rotation.x /= length;
                            rotation.y /= length;
                            rotation.z /= length;
                        }
                    }
                    transform.rotate(rotation);
                }
                // Applied to a glyph this shifts the text centre to the origin first, then
                // rotates, then moves it to the anchor.
                transform.translate(-centerX, -centerY, 0f);
                // The batch matrix is saved and restored around the text so later drawing is not
                // rotated.
                savedTransform.set(batch.getTransformMatrix());
                batch.setTransformMatrix(this.transform);
                label.draw(batch);
                batch.setTransformMatrix(savedTransform);
            }
        } else {
            // The star is turned by the actor's rotation about its own centre, matching the text's
            // tilt.
            starIcon.draw(batch, getX(), getY(), getWidth(), getHeight());
            if (valueSource.counter.hasStar()) {
                ((TransformDrawable) starRegion).draw(batch, labelX, labelY,
                        labelWidth / 2f, labelHeight / 2f, labelWidth, labelHeight, 1f, 1f, getRotation());
            }
        }
    }

    @Override
    public final void positionChanged() {
        updateLabel();
        positionStar();
    }

    /**
     * Sets the font scale from the width and sizeLevel, lays out the count text, and records its
     * half size and the anchor as the draw offset; density 1, width 2 and sizeLevel 2 give 2 × 0.2
     * / 0.5 = 0.8.
     */
    public final void updateLabel() {
        label = font.getCache();
        final BitmapFont.BitmapFontData data = label.getFont().getData();

        final float density = skin.getDensityScale();

        final float fontScale = density * getWidth() * 0.2f;
        final float divisor;
        switch (sizeLevel) {
            case 1:
                divisor = 1f;
                break;
            case 2:
                divisor = 0.5f;
                break;
            case 3:
                divisor = 0.25f;
                break;
            case 4:
                divisor = 0.125f;
                break;
            default:
                // Any sizeLevel other than 1 to 4 throws a NullPointerException here.
                throw null;
        }
        final float scaled = fontScale / divisor;
        data.setScale(scaled, scaled);

        final String labelString = String.valueOf(valueSource.counter.getCount());
        final int end = labelString.length();
        // Clears the cache and lays the text out from its left end in the cache's colour.
        final GlyphLayout glyphLayout = label.setText(labelString, 0f, 0f, 0, end, 0f, Align.left, false);
        centerX = glyphLayout.width / 2f;
        // Text laid out from y 0 extends downward, so its vertical centre lies at minus half its
        // height.
        centerY = -glyphLayout.height / 2f;

        offsetX = anchorX;
        offsetY = anchorY;
    }

    /**
     * Places the star on a circle of 0.71 times half the height around the anchor, 90 degrees past
     * the rotation, so it sits above the number and tilts with it; height 2 and rotation 0 give a
     * 0.262 by 0.25 badge centred 0.71 above the anchor.
     */
    public final void positionStar() {
        if (valueSource.counter.hasStar()) {
            final float radius = 0.71f * getHeight() / 2f;
            labelHeight = getHeight() / 8f;
            labelWidth = labelHeight * 1.0493827f;

            labelX = MathUtils.cosDeg(getRotation() + 90f) * radius + anchorX - labelWidth / 2f;
            labelY = MathUtils.sinDeg(getRotation() + 90f) * radius + anchorY - labelHeight / 2f;
        }
    }
}
