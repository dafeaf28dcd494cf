package strictmode;

import android.os.StrictMode;

/**
 * The thread policy checks that API 23 added.
 */
public final class ThreadPolicyApi23 {

    public static void enableChecks(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
