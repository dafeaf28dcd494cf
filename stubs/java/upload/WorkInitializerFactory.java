// Stands in for the event transport's work initializer factory: what the initializer that
// reschedules pending uploads is made of. Nothing is uploaded here.
package upload;

import inject.ValueSource;

import scheduling.SchedulerFactory;

public final class WorkInitializerFactory {
    public final int kind;
    public ValueSource executorProvider;
    public ValueSource storeProvider;
    public SchedulerFactory schedulerFactory;
    public ValueSource guardProvider;

    public WorkInitializerFactory(int kind) {
        this.kind = kind;
    }
}
