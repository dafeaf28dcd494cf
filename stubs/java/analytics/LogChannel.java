// Stands in for the measurement SDK's log channel: writes a message and up to three arguments to
// the device log at its level.
package analytics;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void write(String message) {
        Log.println(priority, "FA", message);
    }

    public void writeOne(Object arg, String message) {
        write(message + ": " + arg);
    }

    public void writeTwo(String message, Object first, Object second) {
        write(message + ": " + first + ", " + second);
    }

    public void writeThree(String message, Object first, Object second, Object third) {
        write(message + ": " + first + ", " + second + ", " + third);
    }
}
