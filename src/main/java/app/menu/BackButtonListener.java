/*
 * Handles the back button on the end-of-game panel. Every press plays the BACK sound; only when
 * the menu has a listener does that listener's game world return to the main menu screen.
 */
package app.menu;

import app.bubble.CoinComboListener;

import app.game.GameAssets;

import app.menu2.Screen;

public final class BackButtonListener
    implements app.stage.PressableButton.PressListener
{

    public final MainMenuScreen menu;

    public BackButtonListener(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onPress()
    {
        menu.sounds.play(GameAssets.SoundEffect.BACK);
        // The listener must be a CoinComboListener, because the cast below assumes it.
        if (menu.listener != null)
        {
            MainMenuScreen.MenuListener menulistener = menu.listener;
            Screen screen = Screen.MAIN_MENU;
            ((CoinComboListener)menulistener).game.showScreen(screen);
        }
    }
}
