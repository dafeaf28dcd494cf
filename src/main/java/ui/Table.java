package ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import platform.DeviceInfo;

public final class Table extends Stage {
  public final boolean landscape;
  public final DeviceInfo device;
  public float paddingLeft;
  public float paddingRight;
  public float spacing;
  public boolean compact;
  /** The world's size as the results panel reads it: x is its width, y its height. */
  public final Rectangle bounds = new Rectangle();

  public Table(boolean landscape, DeviceInfo device, Viewport renderer, Batch batch) {
    super(renderer, batch);
    this.landscape = landscape;
    this.device = device;
    Graphics gdxGraphics = Gdx.graphics;
    layoutFor(gdxGraphics.getWidth(), gdxGraphics.getHeight());
  }

  /** The menu asks for the insets under this name. */
  public final void updateInsets(float width, float height) { layoutFor(width, height); }

  public final void layoutFor(float width, float height) {
    // Reset on every call, so a later layout for a shorter screen leaves compact mode.
    compact = false;
    // Screens taller than 17:9 get fixed side paddings when no padding was computed.
    boolean compactMargins = height / width > 1.8888888f;
    paddingLeft = computePadding();
    paddingRight = computePadding();
    // computePadding returns 0 for finite sizes, so this fires whenever height/width exceeds 17:9.
    // 1080x2340 (2.17) gets 50 per side; 1080x1920 (1.78) does not.
    if (paddingRight == 0f && paddingLeft == 0f && compactMargins) {
      compact = true;
      paddingRight = 50f;
      paddingLeft = 50f;
    }
    float paddingTop = computePadding();
    float paddingBottom = computePadding();
    if (landscape) {
      spacing = 0.05f * getViewport().getWorldHeight();
    } else {
      // In portrait, spacing is 15% of a.c minus the side paddings; a.c of 1000 with no padding
      // gives 150.
      spacing = 0.15f * (getViewport().getWorldHeight() - (compact ? 0 : (paddingLeft + paddingRight)));
    }
    bounds.set(getViewport().getWorldWidth(), getViewport().getWorldHeight(), 0f, 0f);
  }

  public final float computePadding() {
    return 0 * getViewport().getWorldWidth() / Gdx.graphics.getWidth();
  }


}
