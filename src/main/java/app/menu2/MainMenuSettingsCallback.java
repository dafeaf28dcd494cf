/*
 * Settings-panel listener that only carries the menu screen, so closing the panel can save its
 * store.
 */
package app.menu2;

import app.bubble.PlayScreen;

public final class MainMenuSettingsCallback implements PlayScreen.HudListener {
	public final MainMenuScreen delegate;

	public MainMenuSettingsCallback(MainMenuScreen delegate) {
		this.delegate = delegate;
	}

}
