package widgets;

import app.stage.PressableButton;

/**
 * The game's button (app.stage.PressableButton) under the name the game screen's click handlers
 * use.
 */
public final class Button
{
	private Button()
	{
	}

	/** Its click callback: onClick is onPress. */
	public interface ClickListener extends PressableButton.ClickHandler
	{
	}
}
