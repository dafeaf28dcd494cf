/*
 * Plays the click sound effect through the play screen's SoundManager each time the watched button
 * reports a press.
 */
package app.bubble;

import app.game.GameAssets;
import app.stage.PressableButton;

public final class ClickHandler implements PressableButton.PressListener {

    public final PlayScreen playScreen;

    public ClickHandler(PlayScreen playScreen) {
        this.playScreen = playScreen;
    }

    @Override
    public final void onPress() {
        playScreen.eventBus.play(GameAssets.SoundEffect.CLICK);
    }
}
