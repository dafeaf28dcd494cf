package ui;

import app.game.GameAssets;

public final class CoinsClickListener extends L0.d_2 {
  public final UndoDialog dialog;
  public final int amount;

  public CoinsClickListener(UndoDialog dialog) {
    this.dialog = dialog;
    // Every click passes this fixed 50 to onCoins, after the click sound.
    this.amount = 50;
  }

  @Override
  public final void b() {
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    dialog.callback.onCoins(amount);
  }

}
