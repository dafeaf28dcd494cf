package services;

import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.GameMode;

/**
 * The platform's game services (achievements and leaderboards).
 */
public interface GameServices
{
	boolean isConnected();

	void unlockAchievement(AppstoreAchievementDefinition achievement);

	/** The same, under the name the game screen uses. */
	default void unlock(AppstoreAchievementDefinition achievement)
	{
		unlockAchievement(achievement);
	}

	void submitScore(GameMode mode, int score);

	void showLeaderboards();

	void showAchievements();

	/**
	 * Told about the services by the platform side; the sign-in code reaches the game's
	 * GameServicesManager through it.
	 */
	interface Listener
	{
	}
}
