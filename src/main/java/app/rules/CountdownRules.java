package app.rules;

/**
 * The next bubbles take the level's number times the mode's factor in hits, at least one.
 */
public final class CountdownRules implements ModeRules {
    public final float factor;

    public CountdownRules(final float factor) {
        this.factor = factor;
    }

    @Override
    public final int hitPoints(final int level) {
        return Math.max(1, Math.round(level * factor));
    }
}
