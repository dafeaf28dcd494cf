/*
 * Flips the sound setting in the settings store, brings the panel's button and label in line with
 * it, then plays a click.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.game.SettingsStore;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;

/**
 * Turns the sound on or off; the panel saves the settings when it closes.
 */
public final class SoundToggleListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public SoundToggleListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		SettingsStore store = ((MainMenuSettingsCallback) panel.listener).delegate.settingsStore;
		boolean soundOn = !store.settings.isSound();
		store.settings.setSound(soundOn);
		// Selected means sound is off, so the button shows the muted state.
		panel.soundButton.setSelected(!soundOn);
		// The label always states the new setting.
		panel.soundLabel.setText(soundOn ? "Sound ON" : "Sound OFF");
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
	}
}
