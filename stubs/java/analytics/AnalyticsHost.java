// Stands in for the measurement SDK's service host: here only its clock.
package analytics;

import java.time.Clock;

public final class AnalyticsHost {
    public final Clock clock = Clock.systemUTC();
}
