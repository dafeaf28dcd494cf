package app.menu2;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ScreenUtils;

import app.game.GameAssets;
import app.game.ScreenController;

/**
 * Loads the game's assets a piece a frame, then shows the main menu.
 */
public final class LoadingScreen extends BaseScreen {
	public LoadingScreen(ScreenController host) {
		super(host, Screen.LOADING);
	}

	@Override
	public final void show() {
		host.screenHud.load();
	}

	@Override
	public final void update(float delta) {
		ScreenUtils.clear(GameAssets.PALETTE_1);
		if (host.screenHud.assetManager.update()) {
			host.screenHud.finishLoading();
			host.switchScreen(Screen.MAIN_MENU, new ObjectMap<ScreenParam, Object>());
		}
	}
}
