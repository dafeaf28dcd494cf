package app.bubble;

/**
 * The board as the gameplay part works it; BubbleLevel is the one kind.
 */
public interface LevelActions {
}
