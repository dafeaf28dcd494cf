/*
 * Handles a change event on the undo dialog's coins control: it plays the click sound, then calls
 * the callback's onCoins with the amount fixed at 50 in the constructor.
 */
package ui;

import app.game.GameAssets;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public final class CoinsClickListener extends ChangeListener {
  public final UndoDialog dialog;
  public final int amount;

  public CoinsClickListener(UndoDialog dialog) {
    this.dialog = dialog;
    // This is the only place the amount is set, so every click passes exactly 50.
    this.amount = 50;
  }

  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    dialog.callback.onCoins(amount);
  }

}
