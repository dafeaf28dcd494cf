/*
 * Undo button handler that sets up and shows the undo dialog. Each click installs a fresh
 * UndoDialogListener for paying or watching an ad. It also installs a visibility listener that
 * pauses gameplay and forwards ad availability while the dialog is shown, and undoes both on hide.
 * The ad option offered depends on how many undos have been used.
 */
package app.bubble;

public final class UndoClickListener implements widgets.Button.ClickListener {
    public final GameWorld game;

    public UndoClickListener(GameWorld game) {
        this.game = game;
    }

    @Override
    public final void onClick() {
        game.audio.play(core.Assets.Sound.CLICK);
        ui.UndoDialog dialog = game.undoDialog;
        UndoDialogListener dialogListener = new UndoDialogListener(this);
        // Replaced on every click, so each opening of the dialog gets a new listener.
        dialog.listener = dialogListener;
        dialog = game.undoDialog;
        dialogs.Dialog.Listener visibilityListener = new dialogs.Dialog.Listener() {
            @Override
            public void onHide() {
                // Mirrors onShow: GAME_PAUSED goes back to GAME_RUNNING, and any other state stays
                // as it is.
                if(game.pauseState == GameWorld.PauseState.GAME_PAUSED) {
                    game.pauseState = GameWorld.PauseState.GAME_RUNNING;
                }

                game.adManager.availabilityListener = null;
                game.gameplay.setPaused(false);
            }

            @Override
            public void onClose() {
                game.undoDialog.hide();
            }

            @Override
            public void onShow() {
                if(game.pauseState == GameWorld.PauseState.GAME_RUNNING) {
                    game.pauseState = GameWorld.PauseState.GAME_PAUSED;
                }

                game.adManager.availabilityListener = new ads.AdAvailabilityListener() {
                    @Override
                    public void onAvailabilityChanged(boolean available) {
                        game.undoDialog.setAdAvailable(available);
                    }
                };
                game.gameplay.setPaused(true);
            }
        };
        dialog.visibilityListener = visibilityListener;
        ui.UndoDialog.AdOption adOption;
        dialog = game.undoDialog;
        // Example: an undoCount of 2 gives DONT_SHOW_AD. With 0 or 1, the option is SHOW_AD when a
        // rewarded ad is ready, otherwise AD_UNAVAILABLE.
        if(game.gameplay.undoCount > 1) {
            adOption = ui.UndoDialog.AdOption.DONT_SHOW_AD;
        } else if(game.adManager.isRewardedReady(false)) {
            adOption = ui.UndoDialog.AdOption.SHOW_AD;
        } else {
            adOption = ui.UndoDialog.AdOption.AD_UNAVAILABLE;
        }

        dialog.show("Undo last shot?", adOption);
    }
}
