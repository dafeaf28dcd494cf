package app.bubble;

/**
 * Binds a panel of the game screen to what its buttons act on.
 */
public final class Binder {
    private Binder() {
    }

    /** What a panel's listener holds (OwnerBinding: the game). */
    public interface Bindable {
    }
}
