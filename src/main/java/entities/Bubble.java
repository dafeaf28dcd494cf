package entities;

import com.fennorio.onemorebubble.model.serializable.BubbleDef;

/**
 * A bubble as the save game sees it: its definition. app.model.BubbleBody is the one kind.
 */
public abstract class Bubble {
    public final BubbleDef bubbleDef;

    protected Bubble(final BubbleDef bubbleDef) {
        this.bubbleDef = bubbleDef;
    }
}
