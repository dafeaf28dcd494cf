package analytics;

/**
 * Names of analytics events and their parameters.
 */
public final class AnalyticsEvent
{
	public enum Param
	{
		POWERUP_UPGRADE
	}
}
