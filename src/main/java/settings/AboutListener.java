/*
 * On press, plays the click sound and posts a message titled About, reading "v" plus the panel's
 * version, to the activity's UI thread.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.menu2.MainMenuSettingsCallback;
import launcher.AndroidPlatform;
import app.stage.PressableButton;
import launcher.ShowMessageTask;

/**
 * Shows which version of the game this is.
 */
public final class AboutListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public AboutListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
		// Throws ClassCastException unless the panel's listener is a MainMenuSettingsCallback and
		// the host's platform is an AndroidPlatform.
		AndroidPlatform platform = (AndroidPlatform) ((MainMenuSettingsCallback) panel.listener).delegate.host.platform;
		platform.activity.runOnUiThread(new ShowMessageTask(platform, "About", "v" + panel.version));
	}
}
