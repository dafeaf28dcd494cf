/*
 * Builds the lite executor: a fixed pool sized to the processor count, named "Firebase Lite",
 * whose threads log every StrictMode violation. It is wrapped in a ScheduledExecutorAdapter like
 * the background pool.
 */
package app.executors;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import inject.InstanceProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the lite executor.
 */
public final class LiteExecutorProvider implements InstanceProvider {

    @Override
    public final Object get() {
        // Never fewer than two threads: one reported core gives 2, eight cores give 8.
        int numCores = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy policy1 = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService executorService = Executors.newFixedThreadPool(numCores, new PolicyThreadFactory("Firebase Lite", 0, policy1));
        return new ScheduledExecutorAdapter(executorService, ExecutorsRegistrar.d.get());
    }
}
