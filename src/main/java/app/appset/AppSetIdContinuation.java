/*
 * Serves several unrelated callback roles through one untyped field, and each method casts that
 * field to the type it needs. As a task continuation it post-processes the app set ID result and
 * needs an AppSetIdManager. As an event callback it needs an EventRecorder, and buildComponents
 * needs a Context. logEvent needs an AnalyticsService and supply needs a SupplierState. If the
 * field's runtime type does not match the method called, that method throws ClassCastException. So
 * each instance is usable only for the role matching what it was constructed with.
 */
package app.appset;

import analytics.AnalyticsHost;
import analytics.AnalyticsService;
import analytics.EventCallback;
import analytics.EventRecorder;
import analytics.LevelSwitchMap;
import analytics.LogChannel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import api.ServiceException;

import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.kI;
import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import core.BoundValue;

import creation.FcComponentBuilderCompat;

import factory.FirstComponentSupplier;
import factory.SecondComponentSupplier;

import inject.ValueSource;

import java.util.List;
import java.util.concurrent.Executor;

import metrics.ContextModule;
import metrics.InstanceSupplier;
import metrics.PayloadBox;
import metrics.SupplierState;

import provider.Providers;

import runtime.ExecutorModule;
import runtime.RuntimeComponent;
import runtime.RuntimeFactory;

import scheduling.SchedulerFactory;

import store.EventStoreFactory;

import upload.UploaderFactory;
import upload.WorkInitializerFactory;

public final class AppSetIdContinuation implements Continuation, InstanceSupplier, EventCallback {

    /**
     * Shared by every method and cast on each use; a null value makes buildComponents throw
     * IllegalStateException, while the other methods fail with NullPointerException on their first
     * field access.
     */
    public Object client;

    public AppSetIdContinuation(Object client) {
        this.client = client;
    }

    @Override
    public void onEvent(String source, Bundle bundle, String label) {
        // TextUtils.isEmpty is true for null or "", so only an empty or null source records an
        // event; any other source throws after the host is reached.
        if (!TextUtils.isEmpty(source)) {
            ((AnalyticsHost) ((EventRecorder) this.client).host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((AnalyticsHost) ((EventRecorder) this.client).host).clock.getClass();
        ((EventRecorder) this.client).recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Wires the runtime graph by hand, in dependency order: the context value and executor come
     * first, then the store config, the store provider, the scheduler factory, and last the
     * composed runtime provider. Moving a step earlier would read a component field that is still
     * null.
     */
    public RuntimeComponent buildComponents() {
        Context context = (Context) this.client;
        if (context == null) {
            String canonicalName = Context.class.getCanonicalName();
            throw new IllegalStateException(canonicalName + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = Providers.cached(ExecutorModule.Holder.INSTANCE);
        BoundValue contextValue = new BoundValue(context, 2);
        component.contextValue = contextValue;
        FirstComponentSupplier firstSupplier = FirstComponentSupplier.FirstHolder.INSTANCE;
        SecondComponentSupplier secondSupplier = SecondComponentSupplier.SecondHolder.INSTANCE;
        FcComponentBuilderCompat fcComponentBuilderCompat = new FcComponentBuilderCompat();
        fcComponentBuilderCompat.contextValue = contextValue;
        fcComponentBuilderCompat.firstSupplier = firstSupplier;
        fcComponentBuilderCompat.secondSupplier = secondSupplier;
        // The registry provider gets the same context value and a builder that holds both
        // singleton suppliers.
        component.registryProvider = Providers.cached(new Gq(2, contextValue, fcComponentBuilderCompat));
        BoundValue storedContext = component.contextValue;
        component.storeConfig = new kI(storedContext);
        ValueSource contextSource = Providers.cached(new ContextModule(storedContext));
        kI storeConfig = component.storeConfig;
        // This single store provider instance is passed into several constructor slots below, so
        // the scheduler, uploader and initializer all use one store.
        ValueSource storeProvider = Providers.cached(new EventStoreFactory(storeConfig, contextSource));
        component.storeProvider = storeProvider;
        BoundValue countValue = new BoundValue(3);
        BoundValue schedulerContext = component.contextValue;
        SchedulerFactory schedulerFactory = new SchedulerFactory(schedulerContext, storeProvider, countValue);
        ValueSource<Executor> executorProvider = component.executorProvider;
        ValueSource registryProvider = component.registryProvider;
        RuntimeFactory schedulerRuntime = new RuntimeFactory(executorProvider, registryProvider, schedulerFactory, storeProvider, storeProvider);
        // Takes the same executor, registry, store and scheduler factory instances as the
        // scheduler runtime above.
        UploaderFactory uploaderFactory = new UploaderFactory(schedulerContext, registryProvider, storeProvider, schedulerFactory, executorProvider, storeProvider, storeProvider);
        WorkInitializerFactory initializerFactory = new WorkInitializerFactory(0);
        initializerFactory.executorProvider = executorProvider;
        initializerFactory.storeProvider = storeProvider;
        initializerFactory.schedulerFactory = schedulerFactory;
        initializerFactory.guardProvider = storeProvider;
        // The final provider combines the scheduler runtime, the uploader and the work
        // initializer, and it is the last field set before the component is returned.
        component.runtimeProvider = Providers.cached(new RuntimeFactory(schedulerRuntime, uploaderFactory, initializerFactory));
        return component;
    }

    /**
     * Picks a logger channel from the level's ordinal through the switch map. For mapped cases 2
     * and 3, flagged takes priority over confirmed. For example, case 2 with flagged=false and
     * confirmed=true gives error, and flagged=true gives errorFlagged whatever confirmed is.
     * Ordinals the map does not cover fall to debug.
     */
    public void logEvent(i6 level, String message, List list, boolean flagged, boolean confirmed) {
        LogChannel channel;
        switch (LevelSwitchMap.$SwitchMap$com$google$android$gms$internal$measurement$i6[level.ordinal()]) {
            case 1:
                channel = ((AnalyticsService) this.client).logger().verbose;
                break;
            case 2:
                if (!flagged) {
                    if (confirmed) {
                        channel = ((AnalyticsService) this.client).logger().error;
                        break;
                    } else {
                        channel = ((AnalyticsService) this.client).logger().errorUnconfirmed;
                        break;
                    }
                } else {
                    channel = ((AnalyticsService) this.client).logger().errorFlagged;
                    break;
                }
            case 3:
                if (!flagged) {
                    if (confirmed) {
                        channel = ((AnalyticsService) this.client).logger().warning;
                        break;
                    } else {
                        channel = ((AnalyticsService) this.client).logger().warningUnconfirmed;
                        break;
                    }
                } else {
                    channel = ((AnalyticsService) this.client).logger().warningFlagged;
                    break;
                }
            case 4:
                channel = ((AnalyticsService) this.client).logger().info;
                break;
            default:
                channel = ((AnalyticsService) this.client).logger().debug;
                break;
        }
        // Picks the write overload by argument count. With 0 arguments, or with 4 or more, only
        // the message is written and the arguments are dropped. For a single argument, writeOne
        // takes the argument before the message.
        int size = list.size();
        if (size == 0) {
            channel.write(message);
        } else if (size == 1) {
            channel.writeOne(list.get(0), message);
        } else if (size == 2) {
            channel.writeTwo(message, list.get(0), list.get(1));
        } else if (size != 3) {
            channel.write(message);
        } else {
            channel.writeThree(message, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public Object then(Task task) {
        Task replacement;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ServiceException)) {
            return task;
        }
        // The status field a holds the numeric code that the branches below compare.
        int statusCode = ((ServiceException) exception).status.a;
        if (statusCode == 43000) {
            replacement = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        } else if (statusCode == 15) {
            replacement = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        } else if (statusCode == 17 || statusCode == 43001 || statusCode == 43002 || statusCode == 43003) {
            // Fall back to the locally stored app set ID for these status codes
            return ((AppSetIdManager) this.client).storage.getAppSetIdInfo();
        } else {
            return task;
        }
        return replacement;
    }

    @Override
    public Object supply() {
        // Each call wraps the state's current payload in a new PayloadBox.
        SupplierState state = (SupplierState) this.client;
        return new PayloadBox(state.payload);
    }

    public AppSetIdContinuation() {}
}
