/*
 * Handles the camera button: it plays the CAMERA sound, then stops the game world's camera from
 * following and marks it frozen.
 */
package app.menu;

import app.bubble.CoinComboListener;

import app.bubble.GameWorld;

import app.game.GameAssets;

public final class CameraButtonListener
    implements app.stage.PressableButton.PressListener
{

    public final MainMenuScreen menu;

    public CameraButtonListener(MainMenuScreen mainmenuscreen, int i)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onPress()
    {
        menu.sounds.play(GameAssets.SoundEffect.CAMERA);
        // Requires menu.listener to be a non-null CoinComboListener by the time the button is
        // pressed.
        GameWorld gameworld = ((CoinComboListener)menu.listener).game;
        // Stop the camera from following and keep it where it is
        gameworld.camera.following = false;
        gameworld.cameraFrozen = true;
    }
}
