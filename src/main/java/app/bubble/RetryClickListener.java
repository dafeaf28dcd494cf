/*
 * Retry button handler that plays the click sound, then calls GameWorld.setTutorialShown with
 * false on the world held by its GameScreenRetryHost.
 */
package app.bubble;

public final class RetryClickListener implements widgets.Button.ClickListener {
    public final GameScreenRetryHost owner;

    public RetryClickListener(GameScreenRetryHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        GameScreenRetryHost host = this.owner;
        host.owner.audio.play(core.Assets.Sound.CLICK);
        GameWorld.setTutorialShown(host.owner, false);
    }
}
