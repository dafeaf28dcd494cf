// Stands in for Play services' GoogleApi: the base of the service clients. No Play services process
// runs here to carry a call, so every call submitted fails with status 17 (API unavailable).
package api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ServiceApi<O> {
    public final Context serviceContext;
    public final Activity activity;
    public final ApiSpec<O> api;
    public final O options;
    public final Config config;

    public ServiceApi(Context context, Activity activity, ApiSpec<O> api, O options, Config config) {
        this.serviceContext = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.config = config;
    }

    public <T> Task<T> submit(int kind, o_2 call) {
        return Tasks.forException(new ServiceException(new Status(17, "API unavailable", null, null)));
    }

    public static final class Config {
        public static final Config DEFAULTS = new Config();
    }
}
