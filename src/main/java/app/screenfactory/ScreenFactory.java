package app.screenfactory;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ui.Table;

/**
 * Builds the stage that a screen draws with.
 */
public interface ScreenFactory
{
	Table f(SpriteBatch batch, boolean landscape);
}
