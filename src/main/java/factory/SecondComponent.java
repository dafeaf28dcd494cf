package factory;

import android.os.SystemClock;

/**
 * The monotonic clock: milliseconds since boot, unmoved by changes to the wall clock.
 */
public final class SecondComponent {

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
