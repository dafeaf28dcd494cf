package app.stage;

import app.game.GameAssets;
import layer.Layer;
import ui.LayeredActor;
import model.ValueSource;
import M0.C_2;

import com.badlogic.gdx.math.Matrix4;

/**
 * An actor which renders a label.
 */
public final class LabelActor extends LayeredActor {
    public final Matrix4 savedTransform = new Matrix4();

    public final Matrix4 transform = new Matrix4();

    public final GameAssets skin;

    /**
     * The source of the displayed value.
     */
    public ValueSource valueSource;

    public L0.g_2 starRegion;

    /**
     * The last value that was written into the label.
     */
    public int lastValue = 0;

    public int sizeLevel;

    public r0.b_2 label;

    public L0.g_2 starIcon;

    public float labelX, labelY, labelWidth, labelHeight;

    public float anchorX, anchorY;

    public float offsetX, offsetY;

    public float centerX = 0f, centerY = 0f;

    public LabelActor(final GameAssets skin) {
        super();

        f = I0.i_2.disabled;
        this.skin = skin;

        final float rotation = E0.h_2.e(-25f, 25f);
        if (q != rotation) {
            q = rotation;
        }
    }

    @Override
    public final void N() {
        m = k / 2f;
        n = l / 2f;

        updateLabel();
        positionStar();

        starIcon = skin.getBubbleTexture(k);
        if (valueSource.counter.hasStar()) {
            String starId = "stars/star";
            // Each threshold is half the one before it. For example, k = 2 falls between 1.56 and
            // 3.11 and picks "l".
            if (k > 6.2222223f) {
                starId += "xxl";
            } else if (k > 3.1111112f) {
                starId += "xl";
            } else if (k > 1.5555556f) {
                starId += "l";
            } else if (k > 0.7777778f) {
                starId += "m";
            } else {
                starId += "s";
            }
            starRegion = skin.menuAtlas.g(starId);
        }
    }

    @Override
    public final void k(float delta) {
        super.k(delta);

        // The label is relaid only when the count changes, which avoids a glyph layout every
        // frame.
        if (lastValue != valueSource.counter.getCount()) {
            updateLabel();
        }
        anchorX = valueSource.counter.getPosition().a;
        anchorY = valueSource.counter.getPosition().b;
        F(anchorX - k / 2f, anchorY - l / 2f);

        // Updated after updateLabel so the next frame compares against the value just shown.
        lastValue = valueSource.counter.getCount();
    }

    @Override
    public final void drawLayer(final r0.k_2 batch, final Layer layer) {
        batch.q(r);

        final int ordinal = layer.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Translates to the offset, rotates by q about z, then shifts by minus the glyph
                // center, so the text turns around its own middle.
                final Matrix4 transform = this.transform;
                transform.a();
                transform.f(offsetX, offsetY, 0f);
                if (q != 0f) {
                    final E0.j_2 rotation = Matrix4.b;
                    // Rotation around the z axis.
                    final float radians = q * 0.017453292f;
                    // The axis is (0, 0, 1), so its length is always 1 and the zero branch never
                    // runs.
                    final float axisLength = (float) Math.sqrt(1.0f);
                    if (axisLength == 0f) {
                        rotation.a = 0f;
                        rotation.b = 0f;
                        rotation.c = 0f;
                        rotation.d = 1f;
                    } else {
                        final float inverseLength = 1f / axisLength;
                        // Wraps the angle into [0, 2π) before halving. For example, q = 30 gives
                        // half 0.2618, sin 0.2588 and cos 0.9659.
                        final double halfAngle = (radians < 0f
                                ? 6.2831855f - -radians % 6.2831855f
                                : radians % 6.2831855f) / 2f;
                        final float sin = (float) Math.sin(halfAngle);
                        final float cos = (float) Math.cos(halfAngle);
                        final float planeComponent = inverseLength * 0f * sin;
                        final float zComponent = inverseLength * 1f * sin;
                        rotation.a = planeComponent;
                        rotation.b = planeComponent;
                        rotation.c = zComponent;
                        rotation.d = cos;
                        final float lengthSquared = cos * cos + (zComponent * zComponent
                                + (planeComponent * planeComponent + planeComponent * planeComponent));
                        // Renormalizes only for a nonzero length that fails the check against 1.
                        if (lengthSquared != 0f && !E0.h_2.c(lengthSquared, 1f)) {
                            final float length = (float) Math.sqrt(lengthSquared);
                            rotation.d /= length;
                            rotation.a /= length;
                            rotation.b /= length;
                            rotation.c /= length;
                        }
                    }
                    transform.c(rotation);
                }
                transform.f(-centerX, -centerY, 0f);
                // The batch matrix is saved and restored around the label draw, so later drawing
                // keeps the original transform.
                savedTransform.d(batch.f);
                batch.u(this.transform);
                label.c(batch);
                batch.u(savedTransform);
            }
        } else {
            // Layer 0 draws the bubble, then the star rotated by q around its own center.
            starIcon.c(batch, i, j, k, l);
            if (valueSource.counter.hasStar()) {
                ((L0.o_2) starRegion).f(batch, labelX, labelY,
                        labelWidth / 2f, labelHeight / 2f, labelWidth, labelHeight, 1f, 1f, q);
            }
        }
    }

    @Override
    public final void z() {
        updateLabel();
        positionStar();
    }

    public final void updateLabel() {
        final r0.a_2.a_3 data = label.a.a;

        final float density = skin.getDensityScale();

        // Each sizeLevel doubles the scale. With density 2 and k = 1, level 1 gives 0.4 and level
        // 4 gives 3.2.
        final float fontScale = density * k * 0.2f;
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
                // Any sizeLevel outside 1 to 4 throws a NullPointerException here.
                throw null;
        }
        final float scaled = fontScale / divisor;
        data.f(scaled, scaled);

        final String labelString = String.valueOf(valueSource.counter.getCount());
        label.b();
        final int end = labelString.length();
        final r0.c_2 glyphLayout = C_2.c(r0.c_2.class);
        label.d.c(glyphLayout);
        final q0.a_2 color = label.h;
        glyphLayout.b(label.a, labelString, end, color, 0f, 8);
        label.a(glyphLayout, 0f, 0f);
        // Half the laid-out width and minus half the height, used by drawLayer to center the text
        // on the rotation point.
        centerX = glyphLayout.d / 2f;
        centerY = -glyphLayout.e / 2f;

        // Copies the anchor as it was when the label was last laid out.
        offsetX = anchorX;
        offsetY = anchorY;
    }

    public final void positionStar() {
        if (valueSource.counter.hasStar()) {
            // The star sits on a circle of 0.71 times half the height, at angle q + 90. With l =
            // 8, the radius is 2.84, the height 1 and the width about 1.049.
            final float radius = 0.71f * l / 2f;
            labelHeight = l / 8f;
            // Keeps the star's fixed width-to-height ratio.
            labelWidth = labelHeight * 1.0493827f;

            labelX = E0.h_2.b(q + 90f) * radius + anchorX - labelWidth / 2f;
            labelY = E0.h_2.g(q + 90f) * radius + anchorY - labelHeight / 2f;
        }
    }
}
