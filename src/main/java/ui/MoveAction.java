/*
 * Moves its target between two points. f() records the current insets.D and insets.E as the start,
 * and each g(percent) sets insets through S to the linear blend. For example, percent 0.25 from 0
 * to 100 gives 25.
 */
package ui;

import J0.o_2;

public final class MoveAction extends o_2 {
  public float startX, startY, endX, endY;

  @Override
  public final void f() {
    K0.i_2 l = (K0.i_2) b;
    startX = insets.D;
    startY = insets.E;
  }

  @Override
  public final void g(float percent) {
    K0.i_2 l = (K0.i_2) b;
    insets.S(
        startX + percent * (endX - startX),
        startY + percent * (endY - startY));
  }
}
