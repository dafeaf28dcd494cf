// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher: builds the intent that
// asks SystemForegroundService to move work to the foreground.
package androidx.work.impl.foreground;

import android.content.Context;
import android.content.Intent;

import work.ForegroundInfo;

public class SystemForegroundDispatcher {
    public static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    public static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    public static final String KEY_FOREGROUND_SERVICE_TYPE = "KEY_FOREGROUND_SERVICE_TYPE";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";
    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";

    public static Intent createStartForegroundIntent(Context context, String workSpecId, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction(ACTION_START_FOREGROUND);
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        intent.putExtra(KEY_NOTIFICATION_ID, info.notificationId);
        intent.putExtra(KEY_FOREGROUND_SERVICE_TYPE, info.foregroundServiceType);
        intent.putExtra(KEY_NOTIFICATION, info.notification);
        return intent;
    }
}
