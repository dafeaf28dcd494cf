package foreground;

import work.ForegroundInfo;

/**
 * Keeps track of the work that runs in the foreground.
 */
public interface ForegroundProcessor {

    void startForeground(String workSpecId, ForegroundInfo foregroundInfo);

    void stopForeground(String workSpecId);

    boolean isEnqueuedInForeground(String workSpecId);
}
