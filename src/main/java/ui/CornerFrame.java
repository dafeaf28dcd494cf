package ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public final class CornerFrame extends ExtendViewport {
  public final float cornerRadius = 12.444445f;

  public CornerFrame(Camera renderer) {
    super(7f, 13.222221f, 9.916666f, 15.555556f, renderer);
  }

  // Sets the GL viewport, sizes the camera to the world and puts the camera's y at half the
  // world height, but no higher than half of cornerRadius.
  @Override
  public final void apply(boolean centerCamera) {
    var r = getCamera();
    HdpiUtils.glViewport(getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight());
    r.viewportWidth = getWorldWidth();
    r.viewportHeight = getWorldHeight();
    Vector3 t = r.position;
    // With cornerRadius at 12.444445, y is capped at 6.2222225; a c of 10 gives 5.
    t.set(t.x, Math.min(getWorldHeight() / 2f, cornerRadius / 2f), 0f);
    r.update();
  }
}
