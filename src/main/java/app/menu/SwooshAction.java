/*
 * One-shot action that plays the SWOOSH sound on its first act and then ends; open adds it when
 * the panel appears.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

import app.game.GameAssets;

public final class SwooshAction extends Action
{

    public final MainMenuScreen menu;

    public SwooshAction(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final boolean act(float f)
    {
        menu.sounds.play(GameAssets.SoundEffect.SWOOSH);
        return true;
    }
}
