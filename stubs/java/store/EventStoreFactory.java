// Stands in for the event transport's event store factory. The store holds events waiting to be
// sent to a server, so none is made here.
package store;

import com.google.android.gms.internal.ads.kI;

import inject.Provider;
import inject.ValueSource;

public final class EventStoreFactory implements Provider {
    public final kI config;
    public final ValueSource context;

    public EventStoreFactory(kI config, ValueSource context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No event store here: its events would be sent");
    }
}
