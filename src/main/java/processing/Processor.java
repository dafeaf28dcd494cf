/*
 * Keeps a map from work-spec id to the notification info of work running in the foreground. start
 * adds or replaces an entry, stop removes one, and the query checks for a key. All three methods
 * lock the processor, because the HashMap itself is not thread-safe.
 */
package processing;

import java.util.HashMap;
import java.util.Map;

import foreground.ForegroundProcessor;
import work.ForegroundInfo;

/**
 * Records which work runs in the foreground, with its notification.
 */
public class Processor implements ForegroundProcessor {
    private final Map<String, ForegroundInfo> foregroundWork = new HashMap<>();

    @Override
    public synchronized void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
        // A second start for the same id replaces the earlier info.
        foregroundWork.put(workSpecId, foregroundInfo);
    }

    @Override
    public synchronized void stopForeground(String workSpecId) {
        foregroundWork.remove(workSpecId);
    }

    @Override
    public synchronized boolean isEnqueuedInForeground(String workSpecId) {
        return foregroundWork.containsKey(workSpecId);
    }
}
