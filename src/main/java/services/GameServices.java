package services;

import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;

/**
 * The platform's game services (achievements and leaderboards).
 */
public interface GameServices
{
	void unlockAchievement(AppstoreAchievementDefinition achievement);

	void showLeaderboards();

	void showAchievements();
}
