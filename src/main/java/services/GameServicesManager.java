package services;

import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.GameMode;

import core.AppServices;
import storage.Preferences;

/**
 * The game's side of the game services: hands each call on to the platform's services while they
 * are connected, and otherwise keeps it in the outbox preferences, which the next successful
 * sign-in replays (an achievement as its key set to true, the ARCADE score as "lbar" and the PUZZLE
 * score as "lb").
 */
public final class GameServicesManager implements GameServices
{
	public static final String OUTBOX = "com.fennorio.onemorebubble.outbox";

	public final GameServices services;

	public GameServicesManager(final GameServices services)
	{
		this.services = services;
	}

	/**
	 * Reads back a score the outbox keeps as text.
	 */
	public static int parseScore(final String score)
	{
		return Integer.parseInt(score);
	}

	@Override
	public final boolean isConnected()
	{
		return services.isConnected();
	}

	@Override
	public final void unlockAchievement(final AppstoreAchievementDefinition achievement)
	{
		if(services.isConnected())
		{
			services.unlockAchievement(achievement);
			return;
		}
		final Preferences outbox = AppServices.shared.getPreferences(OUTBOX);
		outbox.editor = outbox.preferences.edit();
		outbox.editor.putBoolean(achievement.getKey(), true);
		outbox.flush();
	}

	/**
	 * Only the leaderboards the outbox has a key for are kept while signed out, each with the
	 * best score queued.
	 */
	@Override
	public final void submitScore(final GameMode mode, final int score)
	{
		if(services.isConnected())
		{
			services.submitScore(mode, score);
			return;
		}
		final String key = mode == GameMode.ARCADE ? "lbar" : mode == GameMode.PUZZLE ? "lb" : null;
		if(key != null)
		{
			final Preferences outbox = AppServices.shared.getPreferences(OUTBOX);
			final String queued = outbox.getString(key);
			if(queued == null || parseScore(queued) < score)
			{
				outbox.editor = outbox.preferences.edit();
				outbox.editor.putString(key, String.valueOf(score));
				outbox.flush();
			}
		}
	}

	@Override
	public final void showLeaderboards()
	{
		services.showLeaderboards();
	}

	@Override
	public final void showAchievements()
	{
		services.showAchievements();
	}
}
