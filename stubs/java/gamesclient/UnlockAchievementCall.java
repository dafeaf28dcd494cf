// Stands in for Play Games' unlock-achievement remote call.
package gamesclient;

public final class UnlockAchievementCall {
    public String achievementId;
}
