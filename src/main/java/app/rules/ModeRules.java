package app.rules;

/**
 * What a mode decides between turns: the hit points the next bubbles count down from.
 */
public interface ModeRules {
    int hitPoints(int level);
}
