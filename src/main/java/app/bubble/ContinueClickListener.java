/*
 * Button handler that plays a click sound and calls continueGame on the game world, which it
 * reaches through the pause menu's listener; that listener must be an OwnerBinding.
 */
package app.bubble;

public final class ContinueClickListener implements widgets.Button.ClickListener {
    public final PauseMenu owner;

    public ContinueClickListener(PauseMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        GameWorld game = ((OwnerBinding) owner.listener).world;
        game.audio.play(core.Assets.Sound.CLICK);
        game.continueGame();
    }
}
