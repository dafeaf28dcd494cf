/*
 * Collects BubbleDef entries in a b_2 list through addBubble, next to a scale value that callers
 * set directly.
 */
package app.bubble;

import com.fennorio.onemorebubble.model.serializable.BubbleDef;

public final class BubbleList {

    public final M0.b_2<BubbleDef> bubbles = new M0.b_2<BubbleDef>();

    public float scale;

    public final void addBubble(BubbleDef bubble) {
        bubbles.c(bubble);
    }
}
