package futures;

/**
 * A future that tells its subclass once it is settled, so that work standing behind it can be
 * cancelled with it.
 */
public abstract class BaseFuture<V> extends AbstractFuture<V> {

    // The cancellation under the name the executors' future reads it.
    public static final class CancelledState extends Cancellation {
        CancelledState(boolean wasInterrupted) {
            super(wasInterrupted);
        }
    }

    @Override
    public boolean set(V value) {
        return settled(super.set(value));
    }

    @Override
    public boolean setException(Throwable throwable) {
        return settled(super.setException(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return settled(complete(new CancelledState(mayInterruptIfRunning)));
    }

    private boolean settled(boolean settled) {
        if (settled) {
            cancelDelegate();
        }
        return settled;
    }

    /** Runs once, after the future is settled in any way. */
    public void cancelDelegate() {
    }
}
