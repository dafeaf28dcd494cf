// Stands in for Crashlytics' event logger used while analytics is unavailable: it drops events.
package util;

import android.os.Bundle;

public class GdxInitGuard implements analytics.EventLogger {
    @Override
    public void logEvent(Bundle bundle) {
    }
}
