package ui;

import app.game.GameAssets;

public final class CloseClickListener extends L0.d_2 {
  public final UndoDialog dialog;

  public CloseClickListener(UndoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void b() {
    // Plays the click sound first, then hands the close to the dialog's callback.
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    dialog.callback.onClose();
  }

}
