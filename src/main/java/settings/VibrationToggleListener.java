/*
 * Flips the haptic feedback setting in the settings store, brings the panel's button and label in
 * line with it, then plays a click.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.game.SettingsStore;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;

/**
 * Turns haptic feedback on or off; the panel saves the settings when it closes.
 */
public final class VibrationToggleListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public VibrationToggleListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		SettingsStore store = ((MainMenuSettingsCallback) panel.listener).delegate.settingsStore;
		boolean vibrationOn = !store.settings.isVibration();
		store.settings.setVibration(vibrationOn);
		// Selected means vibration is off, the same way the sound button shows muted.
		panel.vibrationButton.setSelected(!vibrationOn);
		// The label always states the new setting.
		panel.vibrationLabel.setText(vibrationOn ? "Haptic Feedback ON" : "Haptic Feedback OFF");
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
	}
}
