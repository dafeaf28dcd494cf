/*
 * Holds the six values an app set service client is built from: context, looper, service id,
 * settings and two listener objects. Nothing here binds or connects. The constructor only stores
 * its arguments in final fields, so each stays as given for the client's life.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import api.ApiSpec;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.k_2;

import common.ClientConfig;

/**
 * The client of the app set service, bound with its service id, settings and connection
 * callbacks.
 */
public final class AppSetServiceClient implements ApiSpec.BoundClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig settings;
    public final e_2 connectionCallbacks;
    public final k_2 connectionFailedListener;

    /**
     * No argument is checked, so a null passes straight into its field.
     */
    public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientConfig settings, e_2 connectionCallbacks, k_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
