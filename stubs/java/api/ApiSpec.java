// Stands in for Play services' Api: a service API's name, the factory of its clients and its key,
// with the options, client factory and client types.
package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.k_2;

import common.ClientConfig;

public final class ApiSpec<O> {
    public final String name;
    public final ClientFactory factory;
    public final Key<?> key;

    public ApiSpec(String name, ClientFactory factory, Key<?> key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }

    public static final class Key<C> {
    }

    public interface Options {
        EmptyOptions EMPTY = new EmptyOptions();

        final class EmptyOptions implements Options {
        }
    }

    public abstract static class ClientFactory {
        public abstract BoundClient buildClient(Context context, Looper looper, ClientConfig settings, Object options, e_2 connectionCallbacks, k_2 connectionFailedListener);
    }

    public interface BoundClient {
    }
}
