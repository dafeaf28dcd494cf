/*
 * Builds a single-thread scheduled executor named "Firebase Scheduler", with the argument 0 and no
 * StrictMode policy.
 */
package app.executors;

import inject.InstanceProvider;

import java.util.concurrent.Executors;

/**
 * Creates the scheduled executor.
 */
public final class SchedulerExecutorProvider implements InstanceProvider {

    public final Object get() {
        return Executors.newSingleThreadScheduledExecutor(new PolicyThreadFactory("Firebase Scheduler", 0, null));
    }
}
