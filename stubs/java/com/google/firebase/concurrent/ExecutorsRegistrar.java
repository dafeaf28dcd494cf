// Stands in for Firebase's executors registrar: the one scheduler the shared executors wait out
// their delays on, made when first asked for.
package com.google.firebase.concurrent;

import app.executors.SchedulerExecutorProvider;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy d = new Lazy();

    public static final class Lazy {
        private ScheduledExecutorService scheduler;

        public synchronized ScheduledExecutorService get() {
            if (scheduler == null) {
                scheduler = (ScheduledExecutorService) new SchedulerExecutorProvider().get();
            }
            return scheduler;
        }
    }
}
