/*
 * On press, plays the click sound, then calls restorePurchases on the billing service reached
 * through the delegate of the panel's listener.
 */
package settings;

import app.bubble.PlayScreen;
import app.game.GameAssets;
import app.menu2.MainMenuSettingsCallback;
import app.stage.PressableButton;

/**
 * Asks the store again which purchases the player owns.
 */
public final class RestoreListener implements PressableButton.PressListener {
	public final PlayScreen panel;

	public RestoreListener(PlayScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onPress() {
		panel.eventBus.play(GameAssets.SoundEffect.CLICK);
		((MainMenuSettingsCallback) panel.listener).delegate.billing.service.restorePurchases();
	}
}
