package utils;

import app.stage.PressableButton;

/**
 * A game button's click callback under the name the results panel uses: onClick is onPress.
 */
public abstract class ClickListener implements PressableButton.PressListener
{
	public abstract void onClick();

	@Override
	public void onPress()
	{
		onClick();
	}
}
