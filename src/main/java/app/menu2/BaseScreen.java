package app.menu2;

import app.game.ScreenController;

/**
 * A screen of the game. ScreenController shows it (show, then resize) and releases it when the
 * next one comes; libGDX draws it through render, which hands on to update.
 */
public abstract class BaseScreen implements com.badlogic.gdx.Screen {
	public final ScreenController host;
	public final Screen screen;

	public BaseScreen(ScreenController host, Screen screen) {
		this.host = host;
		this.screen = screen;
	}

	public abstract void update(float delta);

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause() {}

	/** Called when the next screen replaces this one. */
	public void release() {}

	public void disposeStage() {}

	@Override
	public final void render(float delta) {
		update(delta);
	}

	@Override
	public void resume() {}

	@Override
	public final void hide() {
		release();
	}

	@Override
	public void dispose() {}
}
