package ui;

import app.game.GameAssets;
import menu.MenuScreen;

public final class ShopClickListener extends L0.d_2 {
  public final UndoDialog dialog;

  public ShopClickListener(UndoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void b() {
    dialog.eventBus.play(GameAssets.SoundEffect.CLICK);
    // Opens the COINS tab of the menu after the click sound plays.
    dialog.menuScreen.openTab(MenuScreen.MenuTab.COINS);
  }

}
