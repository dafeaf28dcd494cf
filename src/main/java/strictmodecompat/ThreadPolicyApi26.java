package strictmodecompat;

import android.os.StrictMode;

/**
 * The thread policy checks that API 26 added.
 */
public final class ThreadPolicyApi26 {

    public static void enableChecks(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
