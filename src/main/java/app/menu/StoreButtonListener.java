/*
 * Handles the store button: it plays the CLICK sound and, when the menu has a listener, calls
 * openStore on the game world's store service.
 */
package app.menu;

import app.bubble.CoinComboListener;

import app.game.GameAssets;

public final class StoreButtonListener
    implements app.stage.PressableButton.PressListener
{

    public final MainMenuScreen menu;

    public StoreButtonListener(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onPress()
    {
        menu.sounds.play(GameAssets.SoundEffect.CLICK);
        if (menu.listener != null)
        {
            ((CoinComboListener)menu.listener).game.services.store.openStore();
        }
    }
}
