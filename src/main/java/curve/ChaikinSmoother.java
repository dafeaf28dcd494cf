package curve;

import collections.ObjectList;
import geometry.GameScreen;

/**
 * Corner-cutting smoother: each pass replaces every segment with two points
 * at 1/4 and 3/4.
 */
public final class ChaikinSmoother {

    // Number of subdivision passes.
    public final int factor = 2;

    // Scratch buffer for the second pass. It is grown on demand by CurveBuilder
    // and reused afterwards.
    public final ObjectList<GameScreen> points = new ObjectList<GameScreen>(GameScreen.class);

    public ChaikinSmoother() {
    }

    /**
     * Resets every point of the list to (0, 0).
     */
    public static void clearPositions(ObjectList<GameScreen> list) {
        ObjectList.ListIterator<GameScreen> it = list.iterator();
        while (it.hasNext()) {
            GameScreen p = it.next();
            p.x = 0f;
            p.y = 0f;
        }
    }

    /**
     * One Chaikin pass from {@code src} into {@code out}. Replaces each
     * segment with points at 1/4 and 3/4, approximating a quadratic B-spline.
     * Stops at an end node. Writes into {@code out}, so it must not alias
     * {@code src}. {@code out} must already hold enough points.
     */
    public static void subdivide(ObjectList<GameScreen> src, ObjectList<GameScreen> out) {
        // Slots past the points written keep (0, 0), not values from an earlier call.
        clearPositions(out);

        // With n points and no end node, 2n are written; 3 points give 6.
        int count = 0;

        // First point stays
        out.get(count++).set(src.get(0));

        // Split segments
        int i = 0;
        while (i < src.size - 1) {
            GameScreen a = src.get(i);
            GameScreen b = src.get(i + 1);

            // A segment ending at an end node is not split; its start becomes the last point and
            // the end node is dropped.
            if (b.isEnd()) break;

            GameScreen near = out.get(count++);
            // a=(0,0), b=(4,8) gives near (1,2) and far (3,6).
            near.x = (a.x * 0.75f) + (b.x * 0.25f);
            near.y = (a.y * 0.75f) + (b.y * 0.25f);
            GameScreen far = out.get(count++);
            far.x = (a.x * 0.25f) + (b.x * 0.75f);
            far.y = (a.y * 0.25f) + (b.y * 0.75f);
            i++;
        }

        // Last point stays
        GameScreen from = src.get(i);
        out.get(count++).set(from);
    }

}
