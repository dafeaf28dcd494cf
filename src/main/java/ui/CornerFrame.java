package ui;

import E0.o_2;

public final class CornerFrame extends P0.a_2 {
  public final float cornerRadius = 12.444445f;

  public CornerFrame(q0.g_2 renderer) {
    super(7f, 13.222221f, 9.916666f, 15.555556f, renderer);
  }

  // Sets the GL viewport, sizes the camera to the world and puts the camera's y at half the
  // world height, but no higher than half of cornerRadius.
  @Override
  public final void a() {
    var r = a;
    q1.a_2.f(d, e, f, g);
    r.j = b;
    r.k = c;
    o_2 t = r.a;
    // With cornerRadius at 12.444445, y is capped at 6.2222225; a c of 10 gives 5.
    t.e(t.a, Math.min(c / 2f, cornerRadius / 2f), 0f);
    r.b();
  }
}
