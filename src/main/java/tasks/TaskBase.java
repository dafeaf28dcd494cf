package tasks;

/**
 * Base of the work continuations. {@code kind} tells which kind of continuation it is (0 for the
 * plain one).
 */
public abstract class TaskBase {
    public final int kind;

    public TaskBase(int kind) {
        this.kind = kind;
    }

    public TaskBase() {
        this(0);
    }
}
