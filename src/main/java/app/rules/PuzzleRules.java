package app.rules;

/**
 * Puzzle: the next bubbles take as many hits as the level's number.
 */
public final class PuzzleRules implements ModeRules {
    @Override
    public final int hitPoints(final int level) {
        return level;
    }
}
