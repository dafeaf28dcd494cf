/*
 * Holds one outcome in the volatile field value and lets threads block until it arrives. set,
 * setException and cancel all go through the synchronized complete, which stores the first outcome
 * and wakes every waiter. Any later outcome is refused. Both get methods wait on the same monitor
 * and then decode the stored object through outcome. A null result is stored as the NULL sentinel,
 * so that null in the field can keep meaning pending.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is settled once, by a value, a failure or a cancellation.
 */
public abstract class AbstractFuture<V> implements Future<V> {
    // Stands for a null value, since a null value means pending.
    private static final Object NULL = new Object();

    // null while pending; then a Cancellation, a Failure, NULL or the value itself.
    public volatile Object value;

    public static class Cancellation {
        public final boolean wasInterrupted;

        Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    // Only the first outcome counts; later ones are refused.
    synchronized boolean complete(Object outcome) {
        if (value != null) {
            return false;
        }
        value = outcome;
        // Wakes threads blocked in either get, which wait on this same monitor; without it they
        // would sleep until their timeout, or for ever.
        notifyAll();
        return true;
    }

    protected boolean set(V value) {
        return complete(value == null ? NULL : value);
    }

    protected boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        // Loops rather than waiting once, since wait can return early with no outcome stored.
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Example: a timeout of 2 seconds sets a deadline 2,000,000,000 ns from now, and each pass
        // waits only for what is left, so wakeups do not stretch the total wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        // Reads the volatile field once, so that every check below sees the same outcome.
        Object outcome = value;
        if (outcome instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).exception);
        }
        return outcome == NULL ? null : (V) outcome;
    }
}
