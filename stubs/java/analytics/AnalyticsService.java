// Stands in for the measurement SDK's service: its logger, a channel per level. The flagged and
// unconfirmed error and warning channels would also report to the service; here they only log.
package analytics;

import android.util.Log;

public final class AnalyticsService {
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public static final class Logger {
        public final LogChannel verbose = new LogChannel(Log.VERBOSE);
        public final LogChannel error = new LogChannel(Log.ERROR);
        public final LogChannel errorUnconfirmed = new LogChannel(Log.ERROR);
        public final LogChannel errorFlagged = new LogChannel(Log.ERROR);
        public final LogChannel warning = new LogChannel(Log.WARN);
        public final LogChannel warningUnconfirmed = new LogChannel(Log.WARN);
        public final LogChannel warningFlagged = new LogChannel(Log.WARN);
        public final LogChannel info = new LogChannel(Log.INFO);
        public final LogChannel debug = new LogChannel(Log.DEBUG);
    }
}
