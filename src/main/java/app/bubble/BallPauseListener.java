/*
 * Reacts to dialog show, hide and close events. While shown, changes in rewarded-ad availability
 * are passed on to the continue dialog, hiding detaches that forwarding, and closing finishes the
 * game and then hides the continue dialog.
 */
package app.bubble;

public final class BallPauseListener implements dialogs.Dialog.Listener {
    public final GameScreenHost host;

    public BallPauseListener(GameScreenHost host) {
        this.host = host;
    }

    @Override
    public final void onHide() {
        // Cleared so that availability changes stop reaching the dialog once it is hidden.
        host.owner.adManager.availabilityListener = null;
    }

    @Override
    public final void onClose() {
        GameWorld game = host.owner;
        game.gameplay.finishGame();
        game.continueDialog.hide();
    }

    @Override
    public final void onShow() {
        host.owner.adManager.availabilityListener = new ads.AdAvailabilityListener() {
            @Override
            public final void onAvailabilityChanged(boolean available) {
                host.owner.continueDialog.setAdAvailable(available);
            }
        };
    }
}
