/*
 * Handles a change event on the undo dialog's close control: it plays the click sound, then calls
 * the dialog's callback onClose, so the sound starts before any close handling runs.
 */
package ui;

import app.game.GameAssets;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public final class CloseClickListener extends ChangeListener {
  public final UndoDialog dialog;

  public CloseClickListener(UndoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    dialog.callback.onClose();
  }

}
