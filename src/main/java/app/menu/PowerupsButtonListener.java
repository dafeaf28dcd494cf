/*
 * Handles the power-ups button: it plays the CLICK sound and, when the menu has a listener,
 * switches the game world's menu tabs to POWERUPS instead of changing screens.
 */
package app.menu;

import app.bubble.CoinComboListener;

import app.game.GameAssets;

import app.menu2.MenuTabs;

public final class PowerupsButtonListener
    implements app.stage.PressableButton.PressListener
{

    public final MainMenuScreen menu;

    public PowerupsButtonListener(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onPress()
    {
        menu.sounds.play(GameAssets.SoundEffect.CLICK);
        if (menu.listener != null)
        {
            ((CoinComboListener)menu.listener).game.menuTabs.showTab(MenuTabs.MenuTab.POWERUPS);
        }
    }
}
