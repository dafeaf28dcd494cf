/*
 * Result of the rewarded ad started from the undo dialog. Success undoes the last shot and counts
 * it as paid by an ad. Failure refreshes the undo dialog's ad option from the ad manager's
 * readiness.
 */
package app.bubble;

public final class UndoAdCallback extends callback.RewardCallback {
    public final UndoDialogListener owner;

    public UndoAdCallback(UndoDialogListener owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final void onRewarded() {
        UndoDialogListener listener = owner;

        listener.undoLastShot(true);
    }

    @Override
    public final void onRewardFailed() {
        GameWorld game = owner.owner.game;
        game.undoDialog.setAdAvailable(game.adManager.isRewardedReady(false));
    }
}
