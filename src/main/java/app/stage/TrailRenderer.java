/*
 * Builds and draws a ribbon behind a Body. Each k call places the actor around the body's bounds,
 * pushes the body centre into a CurveBuilder and turns the built curve into two outlines, targets
 * and velocities, with texture coordinates and alpha kept in positions at the same indices. Even
 * slots hold points offset to either side of a curve point and odd slots hold the curve point
 * itself. drawLayer feeds these vertices to the shape renderer with GL blending on for layer
 * ordinal 0, and draws the skin for ordinal 1.
 */
package app.stage;

import curve.CurveBuilder;
import app.game.GameAssets;
import layer.Layer;
import ui.LayeredActor;
import model.Body;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

/**
 * Draws a tapering trail behind a moving body.
 */
public final class TrailRenderer extends LayeredActor {
    public abstract class TrailBase {
    }

    public final class TrailInstance extends TrailBase {
        public TrailInstance() {
            super();
        }
    }

    /**
     * Pre-fills the array with nodeCount fresh points, so later get calls by index find an object
     * to overwrite instead of allocating.
     */
    public static void fillPool(final M0.b_2 nodePool, final int nodeCount) {
        for (int node = 0; node < nodeCount; ++node) {
            nodePool.c(new E0.n_2());
        }
    }

    /**
     * Scratch point holding the body centre for the comparison and push in k.
     */
    public final E0.n_2 tmpPoint = new E0.n_2();

    /**
     * Scratch vector reused for each segment's side offset.
     */
    public final E0.n_2 tmpVector;

    public final L0.g_2 skin;

    /**
     * The path along which the trail is stretched out.
     */
    public final CurveBuilder pathBuilder;

    /**
     * The inner trail instance.
     */
    public final TrailInstance inner;

    public final q0.j_2 viewport;

    public final q0.g_2 camera;

    /**
     * The texture coordinates of the trail's vertices.
     */
    public final M0.b_2<E0.n_2> positions;

    /**
     * The points along one outline of the trail.
     */
    public final M0.b_2<E0.n_2> targets;

    /**
     * The points along the other outline of the trail.
     */
    public final M0.b_2<E0.n_2> velocities;

    public final C0.d_2 shapeRenderer;

    public Body path;

    public float scale;

    public TrailRenderer(final L0.g_2 skin, final q0.j_2 viewport,
            final q0.g_2 camera, final C0.d_2 shapeRenderer) {
        super();

        f = I0.i_2.disabled;

        this.skin = skin;
        this.camera = camera;

        pathBuilder = new CurveBuilder();

        final q0.a_2 outlineColor = GameAssets.PALETTE_5;

        this.viewport = viewport;

        // Two slots per curve segment plus one for the end point: a capacity of 10 gives 9 × 2 + 1
        // = 19 slots.
        final int nodeCount = (pathBuilder.capacity - 1) * 2 + 1;
        positions = new M0.b_2<>(true, nodeCount);
        fillPool(positions, nodeCount);
        targets = new M0.b_2<>(true, nodeCount);
        fillPool(targets, nodeCount);
        velocities = new M0.b_2<>(true, nodeCount);
        fillPool(velocities, nodeCount);

        tmpVector = new E0.n_2();

        this.shapeRenderer = shapeRenderer;

        inner = new TrailInstance();

        C(outlineColor);
    }

    @Override
    public final void drawLayer(final r0.k_2 batch, final Layer layer) {
        batch.q(this.r);

        final int ordinal = layer.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                skin.c(batch, i, j, k, l);
            }
        } else if (g) {
            if (targets.b <= 0 && velocities.b <= 0) {
                return;
            }
            batch.l();
            GLES20.glEnable(3042);
            GLES20.glBlendFunc(770, 771);
            viewport.k();
            final Matrix4 projection = camera.f;
            shapeRenderer.m.d(projection);
            shapeRenderer.a = 5;

            // targets are walked forward and velocities backward, so the emitted vertices run out
            // along one outline and back along the other.
            for (int index = 0; index < targets.b; index++) {
                final E0.n_2 point = targets.get(index);
                if (!point.b()) {
                    final E0.n_2 texCoord = positions.get(index);
                    final q0.a_2 color = this.r;
                    // The fourth value passed is the per-vertex alpha that k stored in positions'
                    // b.
                    shapeRenderer.b(color.a, color.b, color.c, texCoord.b);
                    // Writes the texture coordinate of the next vertex.
                    final int setTexCoords = shapeRenderer.c;
                    final int offset = shapeRenderer.b + shapeRenderer.l + setTexCoords;
                    final float[] vertices = shapeRenderer.n;
                    vertices[offset] = texCoord.a;
                    vertices[offset + 1] = 0.0F;
                    shapeRenderer.c = setTexCoords + 2;
                    shapeRenderer.d(point.a, point.b);
                }
            }

            for (int index = velocities.b - 1; index >= 0; index--) {
                final E0.n_2 point = velocities.get(index);
                if (!point.b()) {
                    final E0.n_2 texCoord = positions.get(index);
                    final q0.a_2 color = this.r;
                    shapeRenderer.b(color.a, color.b, color.c, texCoord.b);
                    // Writes the texture coordinate of the next vertex.
                    final int setTexCoords = shapeRenderer.c;
                    final int offset = shapeRenderer.b + shapeRenderer.l + setTexCoords;
                    final float[] vertices = shapeRenderer.n;
                    vertices[offset] = texCoord.a;
                    vertices[offset + 1] = 0.0F;
                    shapeRenderer.c = setTexCoords + 2;
                    shapeRenderer.d(point.a, point.b);
                }
            }

            shapeRenderer.c();
            batch.b();
        }
    }

    @Override
    public final void k(float delta) {
        super.k(delta);

        // Places the actor at bounds a and b minus the radius c on each axis.
        final E0.b_2 bounds = path.bounds;
        final float radius = bounds.c;
        F(bounds.a - radius, bounds.b - radius);

        final E0.b_2 center = path.bounds;
        tmpPoint.a = center.a;
        tmpPoint.b = center.b;

        final boolean moving = !path.velocity.b();
        // The centre is not pushed again only when it equals the first stored point and
        // path.velocity.b() is false.
        if (!pathBuilder.points.get(0).equals(tmpPoint) || !moving) {
            pathBuilder.points.push(tmpPoint);
            pathBuilder.build();
        }

        final M0.b_2 curve = pathBuilder.curve;
        // With fewer than two curve entries no segment can be built, so the vertex arrays keep
        // their previous contents.
        if (curve.b < 2) {
            return;
        }

        // Only entries whose b() is false are counted, and the loop below then walks the first
        // pointCount entries in order.
        int pointCount = 0;
        for (int point = 0; point < curve.b; point++) {
            if (!((E0.n_2) curve.get(point)).b()) {
                pointCount++;
            }
        }

        int index = 0;
        for (; index < pointCount - 1; index++) {
            final E0.n_2 current = (E0.n_2) curve.get(index);
            final E0.n_2 next = (E0.n_2) curve.get(index + 1);

            final E0.n_2 normal = tmpVector;
            normal.f(current);
            normal.h(next);
            normal.d();
            // Turns the direction by 90 degrees.
            final float rotatedX = -normal.b;
            final float rotatedY = normal.a;
            normal.a = rotatedX;
            normal.b = rotatedY;
            // The trail gets thinner towards its end.
            normal.e((1.0F - (float) index / pointCount) * scale / 2.0F);

            // Slot 2 × index holds the offset point: targets take current plus normal, and
            // velocities take current plus normal after e(-1.0F), so the two sit on opposite
            // sides.
            int vertex = index * 2;
            final E0.n_2 target = targets.get(vertex);
            target.a = current.a + normal.a;
            target.b = current.b + normal.b;
            normal.e(-1.0F);
            final E0.n_2 velocity = velocities.get(vertex);
            velocity.a = current.a + normal.a;
            velocity.b = current.b + normal.b;

            // The first points are fully opaque, the rest fades out.
            final float alpha = index < 4 ? 1.0F : 1.0F - (float) (index - 4) / (pointCount - 4);
            final E0.n_2 outerCoord = positions.get(vertex);
            outerCoord.a = 0.0F;
            outerCoord.b = alpha;

            vertex++;
            final E0.n_2 innerTarget = targets.get(vertex);
            innerTarget.a = current.a;
            innerTarget.b = current.b;
            final E0.n_2 innerVelocity = velocities.get(vertex);
            innerVelocity.a = current.a;
            innerVelocity.b = current.b;
            final E0.n_2 innerCoord = positions.get(vertex);
            innerCoord.a = 1.0F;
            innerCoord.b = alpha;
        }

        // After the loop index is pointCount - 1, or 0 when pointCount is under 2, and that curve
        // entry becomes one shared vertex on both outlines with texture value and alpha 0, closing
        // the ribbon in a point.
        final int vertex = index * 2;
        targets.get(vertex).f((E0.n_2) curve.get(index));
        velocities.get(vertex).f((E0.n_2) curve.get(index));
        final E0.n_2 lastCoord = positions.get(vertex);
        lastCoord.a = 0.0F;
        lastCoord.b = 0.0F;
    }
}
