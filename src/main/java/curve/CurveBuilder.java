package curve;

import collections.ObjectList;
import geometry.GameScreen;
import app.sampling.NodeList;

public final class CurveBuilder {
    public final ChaikinSmoother smoother = new ChaikinSmoother();
    public final NodeList pool = new NodeList(false, 20, GameScreen.class);

    // Capacity of the smoothed buffer: 40 points per subdivision pass.
    public final int maxSize;

    // Smoothing is written into this separate buffer, so the node positions in
    // the pool are not mutated. It is pre-filled in the constructor and reused
    // by every update.
    public final ObjectList<GameScreen> smoothed;

    public CurveBuilder() {
        pool.insertNode(new GameScreen());
        // 80 slots. The first pass turns n nodes into 2n points and subdividing 2n points gives
        // 4n, which fits for n up to 20.
        maxSize = smoother.factor * 40;

        smoothed = new ObjectList<GameScreen>(true, maxSize, GameScreen.class);
        for (int i = 0; i < maxSize; i++) smoothed.add(new GameScreen());

        // The pool holds one node here, so this takes the plain-copy branch.
        update();
    }

    /**
     * Smooths the pool's control points into {@code smoothed}.
     */
    public final void update() {
        ObjectList<GameScreen> original = pool;
        ChaikinSmoother.clearPositions(smoothed);

        // Grow the scratch buffer of the second pass if needed.
        int factor = smoother.factor;
        // Sized for the first pass result of 2n points; 5 nodes need 10.
        int maxNeeded = (factor - 1) * 2 * original.size;
        ObjectList<GameScreen> points = smoother.points;
        if (points.size < maxNeeded) {
            points.ensureCapacity(maxNeeded);
            for (int already = points.size; already < maxNeeded; already++) {
                points.add(new GameScreen());
            }
        }

        // subdivide reads index 0 and needs a segment, so lists under two points take the copy
        // path.
        if (original.size < 2 || factor <= 0) {
            // Too few to smooth (or no passes requested): plain copy.
            for (int i = 0; i < original.size; i++) {
                smoothed.get(i).set(original.get(i));
            }
            return;
        }

        // First pass reads the source list and writes the `smoothed` buffer.
        ChaikinSmoother.subdivide(original, smoothed);

        // Second pass: copy the first result into the scratch buffer, skipping
        // end nodes, and subdivide it back into `smoothed`.
        if (factor > 1) {
            ChaikinSmoother.clearPositions(points);
            for (int j = 0; j < points.size; j++) {
                GameScreen s = smoothed.get(j);
                // Skipped end nodes keep the (0, 0) set by the clear above.
                if (!s.isEnd()) {
                    GameScreen p = points.get(j);
                    p.x = s.x;
                    p.y = s.y;
                }
            }
            ChaikinSmoother.subdivide(points, smoothed);
        }
    }
}
