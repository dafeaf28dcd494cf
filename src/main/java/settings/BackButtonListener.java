package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;

/**
 * Closes the settings panel and saves the settings, as the BACK key does.
 */
public final class BackButtonListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public BackButtonListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		panel.eventBus.play(GameAssets.SoundEffect.BACK);
		panel.setVisible(false);
		panel.clearChildren();
		panel.remove();
		((MainMenuSettingsCallback) panel.listener).delegate.settingsStore.saveSettings();
	}
}
