package entities;

import com.fennorio.onemorebubble.model.serializable.BubbleDef;
import model.ValueSource;

/**
 * A bubble as the save game sees it: its definition. app.model.BubbleBody is the one kind, and
 * its label shows it.
 */
public abstract class Bubble extends ValueSource {
    public final BubbleDef bubbleDef;

    protected Bubble(final BubbleDef bubbleDef) {
        this.bubbleDef = bubbleDef;
    }
}
