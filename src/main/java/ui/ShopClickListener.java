/*
 * Handles a change event on the undo dialog's shop control: it plays the click sound, then tells
 * the dialog's menu screen to open its COINS tab.
 */
package ui;

import app.game.GameAssets;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import menu.MenuScreen;

public final class ShopClickListener extends ChangeListener {
  public final UndoDialog dialog;

  public ShopClickListener(UndoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    dialog.menuScreen.openTab(MenuScreen.MenuTab.COINS);
  }

}
