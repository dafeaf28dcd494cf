// Stands in for the event transport's context module: hands out the application context.
package metrics;

import core.BoundValue;

import inject.Provider;

public final class ContextModule implements Provider {
    public final BoundValue context;

    public ContextModule(BoundValue context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context.get();
    }
}
