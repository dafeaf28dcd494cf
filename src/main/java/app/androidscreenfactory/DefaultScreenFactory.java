package app.androidscreenfactory;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import app.screenfactory.ScreenFactory;
import platform.DeviceInfo;
import ui.Table;

/**
 * Builds the main menu's and the game screen's HUD stages: a world at least 1080 x 1920, the screen
 * the HD art is drawn for, that extends to the screen's other proportions.
 */
public final class DefaultScreenFactory implements ScreenFactory
{
	public final DeviceInfo device;

	public DefaultScreenFactory(final DeviceInfo device)
	{
		this.device = device;
	}

	@Override
	public final Table f(final SpriteBatch batch, final boolean landscape)
	{
		return new Table(landscape, device, new ExtendViewport(1080f, 1920f), batch);
	}
}
