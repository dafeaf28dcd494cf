/*
 * Mirrors each countdown tick into the title of the undo dialog's counter plate. Ticks that arrive
 * while the dialog is hidden are dropped, so the plate keeps its last shown value until the next
 * visible tick.
 */
package ui;

import timer.Countdown;

public final class CounterListener implements Countdown.Listener {
  public final UndoDialog dialog;

  public CounterListener(UndoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onTick(int counter) {
    if (dialog.isVisible()) {
      dialog.counterPlate.title.setText(String.valueOf(counter));
    }
  }

}
