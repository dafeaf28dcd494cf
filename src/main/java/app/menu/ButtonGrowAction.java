/*
 * One-shot scene2d action that plays the BUTTON_GROW sound; returning true from act ends it after
 * a single frame.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

import app.game.GameAssets;

public final class ButtonGrowAction extends Action
{

    public final MainMenuScreen menu;

    public ButtonGrowAction(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final boolean act(float f)
    {
        menu.sounds.play(GameAssets.SoundEffect.BUTTON_GROW);
        return true;
    }
}
