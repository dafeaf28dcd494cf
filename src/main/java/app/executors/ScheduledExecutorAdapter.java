package app.executors;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor whose tasks run on the given executor: the shared scheduler only waits out
 * the delays, then hands each task over.
 */
public final class ScheduledExecutorAdapter extends AbstractExecutorService implements ScheduledExecutorService {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorAdapter(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        Owner<V> owner = new Owner<>();
        return owner.bind(placeholder -> scheduler.schedule(() -> delegate.execute(() -> {
            DelegatingScheduledFuture<V> future = owner.future();
            try {
                future.set(callable.call());
            } catch (Exception e) {
                future.setException(e);
            }
        }), delay, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        Owner<Void> owner = new Owner<>();
        return owner.bind(placeholder -> scheduler.scheduleAtFixedRate(() -> runPeriodic(owner, command), initialDelay, period, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        Owner<Void> owner = new Owner<>();
        return owner.bind(placeholder -> scheduler.scheduleWithFixedDelay(() -> runPeriodic(owner, command), initialDelay, delay, unit));
    }

    // The scheduler waits for each periodic run, so runs never overlap and a fixed delay counts
    // from the end of a run. A run that fails settles the future, which cancels the schedule.
    private void runPeriodic(Owner<Void> owner, Runnable command) {
        try {
            delegate.submit(command).get();
        } catch (ExecutionException e) {
            owner.future().setException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    // Holds the future that a scheduled run settles. The scheduler may fire before the future's
    // constructor has returned, so a run takes the future under the same lock.
    private static final class Owner<V> {
        private DelegatingScheduledFuture<V> future;

        synchronized DelegatingScheduledFuture<V> bind(DelegatingScheduledFuture.Factory<V> factory) {
            future = new DelegatingScheduledFuture<>(factory);
            return future;
        }

        synchronized DelegatingScheduledFuture<V> future() {
            return future;
        }
    }
}
