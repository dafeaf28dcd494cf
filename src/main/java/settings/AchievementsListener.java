/*
 * On press, plays the click sound and asks the host's game services to show achievements; it
 * reaches them through the panel's listener cast to MainMenuSettingsCallback.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;

/**
 * Shows the platform's achievements.
 */
public final class AchievementsListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public AchievementsListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
		((MainMenuSettingsCallback) panel.listener).delegate.host.gameServices.showAchievements();
	}
}
