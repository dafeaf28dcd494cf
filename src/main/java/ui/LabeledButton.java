/*
 * Draws its base first. Then it draws each label that is set, as a band 24 units tall: topLabel at
 * j minus 1, and bottomLabel at j plus l minus 24 plus 1.
 */
package ui;

import K0.y_2;

public final class LabeledButton extends y_2 {
  public L0.g_2 topLabel;
  public L0.g_2 bottomLabel;

  @Override
  public final void q(r0.k_2 batch, float parentAlpha) {
    super.q(batch, parentAlpha);
    batch.q(r);
    if (topLabel != null) {
      topLabel.c(batch, i, j - 1f, k, 24f);
    }

    if (bottomLabel != null) {
      bottomLabel.c(batch, i, j + l - 24f + 1f, k, 24f);
    }

  }

}
