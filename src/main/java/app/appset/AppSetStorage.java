package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app set ID kept on this device: a random UUID made on first use and kept in shared
 * preferences, so that it stays the same while the app set service can't be reached.
 */
public final class AppSetStorage {
    public static AppSetStorage instance;

    public final SharedPreferences preferences;

    public AppSetStorage(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
