/*
 * Checks the thread pools returned by three executor providers and a scheduled future that
 * delegates to another one. Each pool is judged by the set of thread names its tasks report. The
 * delegating future is judged by what a recording inner future receives.
 */
package app.executors;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    // The names of the threads that the given number of tasks ran on.
    private static Set<String> threads(Object executor, int tasks) throws Exception {
        Set<String> names = ConcurrentHashMap.newKeySet();
        List<Future<?>> runs = new ArrayList<>();
        for (int i = 0; i < tasks; i++) {
            runs.add(((ExecutorService) executor).submit(() -> names.add(Thread.currentThread().getName())));
        }
        for (Future<?> run : runs) {
            run.get(5, SECONDS);
        }
        return names;
    }

    @Test
    public void providersGiveTheirThreads() throws Exception {
        Object background = new BackgroundExecutorProvider().get();
        Set<String> names = threads(background, 8);
        // Eight tasks report exactly four distinct names, so the background pool is expected to
        // use four threads, all sharing the same name prefix.
        assertEquals(4, names.size());
        for (String name : names) {
            assertTrue(name, name.startsWith("Firebase Background"));
        }
        // Delayed tasks must run on the same background threads as plain submissions.
        String later = ((ScheduledExecutorService) background).schedule(() -> Thread.currentThread().getName(), 10, MILLISECONDS).get(5, SECONDS);
        assertTrue(later, later.startsWith("Firebase Background"));
        // The lite pool is sized by the processor count with a floor of 2. On a single-core
        // machine that gives 2 threads, checked with 4 tasks.
        int lite = Math.max(2, Runtime.getRuntime().availableProcessors());
        assertEquals(lite, threads(new LiteExecutorProvider().get(), 2 * lite).size());
        // The scheduler provider is expected to run every task on a single thread.
        assertEquals(1, threads(new SchedulerExecutorProvider().get(), 2).size());
    }

    // A scheduled future that keeps how it was cancelled.
    static final class Recorded extends FutureTask<Void> implements ScheduledFuture<Void> {
        /**
         * Each cancel call appends its interrupt flag, so the list shows how many cancels arrived
         * and which flag each one carried.
         */
        final List<Boolean> cancels = new ArrayList<>();
        final long delay;

        Recorded(long delay) {
            super(() -> null);
            this.delay = delay;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            cancels.add(mayInterruptIfRunning);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // The delay is held in seconds, so 3600 converted to minutes gives 60.
            return unit.convert(delay, SECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // The other delay is read in whole seconds, and TimeUnit conversion truncates, so
            // delays under a second compare as 0.
            return Long.compare(delay, other.getDelay(SECONDS));
        }
    }

    @Test
    public void delegatingFuturePassesCancelDelayAndOrdering() {
        Recorded hour = new Recorded(3600);
        DelegatingScheduledFuture<String> future = new DelegatingScheduledFuture<>(placeholder -> hour);
        // The outer future reports the inner one's delay, 3600 s or 60 minutes, and sorts after a
        // 60 s delay.
        assertEquals(60, future.getDelay(MINUTES));
        assertTrue(future.compareTo(new Recorded(60)) > 0);
        assertTrue(future.cancel(true));
        assertEquals(Arrays.asList(true), hour.cancels);

        Recorded other = new Recorded(1);
        // cancel(false) reaches the inner future with the same false flag.
        new DelegatingScheduledFuture<String>(placeholder -> other).cancel(false);
        Recorded done = new Recorded(1);
        // Completing the outer future with a value is expected to cancel the inner one without
        // interrupting it, as the false entry below shows.
        new DelegatingScheduledFuture<String>(placeholder -> done).set("done");
        assertEquals(Arrays.asList(false), other.cancels);
        assertEquals(Arrays.asList(false), done.cancels);
    }
}
