/*
 * Plays a click, saves the settings through the host's game state, then switches to the ENDLESS
 * screen with IS_TUTORIAL set to true.
 */
package settings;

import com.badlogic.gdx.utils.ObjectMap;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.game.ScreenController;
import app.menu2.MainMenuSettingsCallback;
import app.menu2.Screen;
import app.menu2.ScreenParam;
import app.stage.PressableButton;

/**
 * Plays the tutorial again.
 */
public final class TutorialListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public TutorialListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
		ScreenController host = ((MainMenuSettingsCallback) panel.listener).delegate.host;
		// Saves here because this switch leaves without going through the back button, which is
		// what otherwise saves.
		host.gameState.saveSettings();
		ObjectMap<ScreenParam, Object> params = new ObjectMap<ScreenParam, Object>();
		// The flag asks the ENDLESS screen to run as the tutorial.
		params.put(ScreenParam.IS_TUTORIAL, Boolean.TRUE);
		host.switchScreen(Screen.ENDLESS, params);
	}
}
