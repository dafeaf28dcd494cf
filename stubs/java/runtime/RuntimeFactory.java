// Stands in for the event transport's runtime factories (the scheduling runtime and the runtime
// made of it, the uploader and the work initializer). The runtime sends events to a server, so
// none is made here.
package runtime;

import inject.Provider;
import inject.ValueSource;

import scheduling.SchedulerFactory;

import upload.UploaderFactory;
import upload.WorkInitializerFactory;

import java.util.concurrent.Executor;

public final class RuntimeFactory implements Provider {
    public final Object[] parts;

    public RuntimeFactory(ValueSource<Executor> executor, ValueSource registry, SchedulerFactory scheduler, ValueSource store, ValueSource guard) {
        this.parts = new Object[]{executor, registry, scheduler, store, guard};
    }

    public RuntimeFactory(RuntimeFactory scheduling, UploaderFactory uploader, WorkInitializerFactory initializer) {
        this.parts = new Object[]{scheduling, uploader, initializer};
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No event transport runtime here: it would send events");
    }
}
