package input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

/**
 * First in the menu's input chain: keeps the BACK key in the game, so that the menu's key
 * listener gets it instead of the system.
 */
public final class MenuInputProcessor extends InputAdapter
{
	public MenuInputProcessor()
	{
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}
}
