/*
 * Wraps a ScheduledFuture made by a factory, so that it can be used as a BaseFuture. Delay and
 * ordering queries are answered by the wrapped future, and cancelling this future is passed on to
 * it.
 */
package app.executors;

import android.annotation.SuppressLint;

import futures.BaseFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public final class DelegatingScheduledFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {

    public final ScheduledFuture<?> delegate;

    public DelegatingScheduledFuture(DelegatingScheduledFuture.Factory<V> factory) {
        // The factory receives a fresh empty Placeholder, and the future it returns becomes the
        // delegate for every later call.
        delegate = factory.create(new Placeholder<V>() {});
    }

    // Passes the cancellation on to the wrapped future
    @Override
    public final void cancelDelegate() {
        // The delegate is interrupted only when the stored value is a CancelledState with
        // wasInterrupted set; any other value cancels it without an interrupt.
        delegate.cancel(this.value instanceof BaseFuture.CancelledState && ((BaseFuture.CancelledState) this.value).wasInterrupted);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        // The comparison uses the wrapped future's delay, not this wrapper.
        return delegate.compareTo(other);
    }

    public interface Placeholder<T> {}

    public interface Factory<T> {

        ScheduledFuture create(Placeholder<T> placeholder);
    }
}
