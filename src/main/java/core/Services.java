package core;

import analytics.Analytics;
import app.store.StoreBridge;
import services.GameServices;

/**
 * The platform services the game screen reaches: analytics, the achievements (Play Games) and the
 * app store.
 */
public final class Services
{
	public final Analytics analytics;
	public final GameServices achievements;
	public final StoreBridge store;

	public Services(final Analytics analytics, final GameServices achievements, final StoreBridge store)
	{
		this.analytics = analytics;
		this.achievements = achievements;
		this.store = store;
	}
}
