// Stands in for Play services' availability check: 0 when the services package is installed at the
// least version asked for, 2 when it is older, 1 when it is missing (as here).
package services;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AvailabilityChecker {
    public static final AvailabilityChecker shared = new AvailabilityChecker();

    public int getAvailabilityCode(Context context, int minApkVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version < minApkVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
