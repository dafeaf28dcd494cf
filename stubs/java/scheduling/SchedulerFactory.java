// Stands in for the event transport's upload scheduler factory: what the scheduler is made of.
// Uploads send events to a server, so none is scheduled here.
package scheduling;

import core.BoundValue;

import inject.ValueSource;

public final class SchedulerFactory {
    public final BoundValue context;
    public final ValueSource store;
    public final BoundValue config;

    public SchedulerFactory(BoundValue context, ValueSource store, BoundValue config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
