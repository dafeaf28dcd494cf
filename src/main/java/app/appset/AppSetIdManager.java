/*
 * Combines the remote app set client with a process-wide local store. The constructor creates the
 * client and lazily creates the shared AppSetStorage. getAppSetIdInfo chains an
 * AppSetIdContinuation onto the remote task, and for some failure codes that continuation reads
 * this storage instead.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import services.AvailabilityChecker;

public final class AppSetIdManager implements AppSetIdClient {
    public final AppSetClient client;
    public final AppSetStorage storage;

    public AppSetIdManager(Context context) {
        this.client = new AppSetClient(context, AvailabilityChecker.shared);
        AppSetStorage appSetStorage;
        // Locking on the class lets only one thread create the singleton; it keeps the application
        // context rather than the caller's context.
        synchronized (AppSetStorage.class) {
            if (AppSetStorage.instance == null) {
                AppSetStorage.instance = new AppSetStorage(context.getApplicationContext());
            }
            appSetStorage = AppSetStorage.instance;
        }
        this.storage = appSetStorage;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        return this.client.getAppSetIdInfo().continueWithTask(new AppSetIdContinuation(this));
    }
}
