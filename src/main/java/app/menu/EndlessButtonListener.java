/*
 * Handles the play-again button: every press plays the CLICK sound, and when the menu has a
 * listener its game world shows the ENDLESS screen.
 */
package app.menu;

import app.bubble.CoinComboListener;

import app.game.GameAssets;

import app.menu2.Screen;

public final class EndlessButtonListener
    implements app.stage.PressableButton.PressListener
{

    public final MainMenuScreen menu;

    public EndlessButtonListener(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onPress()
    {
        menu.sounds.play(GameAssets.SoundEffect.CLICK);
        // Without a listener, a press only makes the sound.
        if (menu.listener != null)
        {
            MainMenuScreen.MenuListener menulistener = menu.listener;
            Screen screen = Screen.ENDLESS;
            ((CoinComboListener)menulistener).game.showScreen(screen);
        }
    }
}
