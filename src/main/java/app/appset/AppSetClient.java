/*
 * Fetches the app set ID through a remote service connection. The static block builds one shared
 * API spec from a new key and an AppSetClientBuilder, and every instance hands that spec to its
 * superclass. getAppSetIdInfo asks the availability checker about the service first. Only on code
 * 0 does it build and submit a remote call; otherwise it returns a failed task right away.
 */
package app.appset;

import android.content.Context;

import api.ApiSpec;
import api.ServiceApi;
import api.ServiceException;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import services.AvailabilityChecker;
import services.ServiceFeature;

import utils.GdxInitGuard;

public final class AppSetClient extends ServiceApi<ApiSpec.Options.EmptyOptions> implements AppSetIdClient {
    /**
     * Built once in the static block; its builder is what creates the bound AppSetServiceClient
     * when the superclass connects.
     */
    public static final ApiSpec<ApiSpec.Options.EmptyOptions> API;
    public final Context context;
    public final AvailabilityChecker availability;

    static {
        ApiSpec.Key clientKey = new ApiSpec.Key<>();
        AppSetClientBuilder clientBuilder = new AppSetClientBuilder();
        API = new ApiSpec<>("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetClient(Context context, AvailabilityChecker availability) {
        super(context, null, API, ApiSpec.Options.EMPTY, ServiceApi.Config.DEFAULTS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Any nonzero availability code skips the remote call and fails with status 17, which
        // AppSetIdContinuation treats as a cue to read the locally stored ID.
        if (availability.getAvailabilityCode(context, 212800000) == 0) {
            o_2.a_2 builder = o_2.a();
            builder.c = new ServiceFeature[]{zze.zza};
            builder.a = new GdxInitGuard();
            builder.b = false;
            builder.d = 27601;
            return submit(0, builder.a());
        }
        // The failed task carries a ServiceException, so callers get a task failure instead of a
        // thrown exception.
        return Tasks.forException(new ServiceException(new Status(17, null, null, null)));
    }
}
