// Stands in for the event transport's uploader factory: what the uploader is made of. The uploader
// sends events to a server, so none is made here.
package upload;

import core.BoundValue;

import inject.ValueSource;

import scheduling.SchedulerFactory;

import java.util.concurrent.Executor;

public final class UploaderFactory {
    public final Object[] parts;

    public UploaderFactory(BoundValue context, ValueSource registry, ValueSource store, SchedulerFactory scheduler, ValueSource<Executor> executor, ValueSource guard, ValueSource clientHealth) {
        this.parts = new Object[]{context, registry, store, scheduler, executor, guard, clientHealth};
    }
}
