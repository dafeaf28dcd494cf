/*
 * Factory that the app set API spec uses to create its bound client. It ignores the options
 * argument and returns a new AppSetServiceClient on every call, passing the context, looper,
 * settings and both connection callbacks through.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import api.ApiSpec;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.k_2;

import common.ClientConfig;

public final class AppSetClientBuilder extends ApiSpec.ClientFactory {
    @Override
    public final ApiSpec.BoundClient buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, e_2 connectionCallbacks, k_2 connectionFailedListener) {
        return new AppSetServiceClient(context, looper, 300, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
