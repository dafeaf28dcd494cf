// Stands in for the event transport's executor module: one background thread for its work.
package runtime;

import inject.Provider;

import java.util.concurrent.Executors;

public final class ExecutorModule implements Provider {
    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }

    public static final class Holder {
        public static final ExecutorModule INSTANCE = new ExecutorModule();
    }
}
