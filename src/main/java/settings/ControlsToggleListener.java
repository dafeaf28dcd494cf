/*
 * Flips the stored controls between DEFAULT and SLINGSHOT, updates the panel's display and plays a
 * click; nothing is saved here.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.game.SettingsStore;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;
import com.fennorio.onemorebubble.model.serializable.Controls;

/**
 * Switches between touch and slingshot controls; the panel saves the settings when it closes.
 */
public final class ControlsToggleListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public ControlsToggleListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		SettingsStore store = ((MainMenuSettingsCallback) panel.listener).delegate.settingsStore;
		// Any value other than DEFAULT becomes DEFAULT, so DEFAULT goes to SLINGSHOT and SLINGSHOT
		// goes back to DEFAULT.
		Controls controls = store.settings.getControls() == Controls.DEFAULT ? Controls.SLINGSHOT : Controls.DEFAULT;
		store.settings.setControls(controls);
		// The panel is handed the new value directly rather than reading it back from the store.
		panel.showControls(controls);
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
	}
}
