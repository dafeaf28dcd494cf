// Stands in for the event transport's creation context factory: each context it makes holds the
// application context, a wall clock and a monotonic clock, taken from its suppliers.
package creation;

import android.content.Context;

import core.BoundValue;

import factory.FirstComponent;
import factory.SecondComponent;

import inject.Provider;

public final class FcComponentBuilderCompat implements Provider {
    public BoundValue contextValue;
    public Provider firstSupplier;
    public Provider secondSupplier;

    @Override
    public Object get() {
        return new CreationContext((Context) contextValue.get(), (FirstComponent) firstSupplier.get(), (SecondComponent) secondSupplier.get());
    }

    public static final class CreationContext {
        public final Context context;
        public final FirstComponent wallClock;
        public final SecondComponent monotonicClock;

        CreationContext(Context context, FirstComponent wallClock, SecondComponent monotonicClock) {
            this.context = context;
            this.wallClock = wallClock;
            this.monotonicClock = monotonicClock;
        }
    }
}
