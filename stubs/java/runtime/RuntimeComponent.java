// Stands in for the event transport's component: the providers its graph is made of.
package runtime;

import com.google.android.gms.internal.ads.kI;

import core.BoundValue;

import inject.ValueSource;

import java.util.concurrent.Executor;

public final class RuntimeComponent {
    public ValueSource<Executor> executorProvider;
    public BoundValue contextValue;
    public ValueSource registryProvider;
    public kI storeConfig;
    public ValueSource storeProvider;
    public ValueSource runtimeProvider;
}
