package ui;

import M0.x_2;

import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import platform.FontLoader;
import app.stage.PressableButton;
import app.stage.ToggleButton;

public final class ActorFactory {
  public final GameAssets skin;
  public final FontLoader fontLoader;

  // Looks up the named colours with the palette colours as fallbacks; the results are not kept.
  static {
    q0.a_2 orange = GameAssets.PALETTE_8;
    x_2<String, q0.a_2> colors = q0.b_2.a;
    colors.k("color.orange", orange);
    colors.k("color.whiteish", GameAssets.PALETTE_5);
  }

  public ActorFactory(GameAssets skin, FontLoader fontLoader) {
    this.skin = skin;
    this.fontLoader = fontLoader;
  }

  public final K0.i_2 createLabel(String string, K0.i_2.a_2 style, float scale) {
    var textLabel = new K0.i_2(string, style);
    // The caller's scale times the density factor, applied to both axes; scale 0.5 with factor 2
    // gives 1.
    float f = scale * FileInfoJsonAdapter.getScaleFactor(skin.densityLevel);
    textLabel.S(f, f);
    return textLabel;
  }

  public final K0.i_2 createText(String string, q0.a_2 color) {
    // Plain text uses entryCache with coinTexture, while headings below use textureCache with
    // cursorTexture.
    return createLabel(string, GameAssets.getOrCreateEntry(skin.entryCache, color, skin.coinTexture), 1.0f);
  }

  public final K0.i_2 createScaledText(String string, q0.a_2 color, float scale) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.entryCache, color, skin.coinTexture), scale);
  }

  public final K0.i_2 createHeading(String string, q0.a_2 color) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.textureCache, color, skin.cursorTexture), 1.0f);
  }

  public final K0.i_2 createScaledHeading(String string, q0.a_2 color, float scale) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.textureCache, color, skin.cursorTexture), scale);
  }

  public final PressableButton createWindow(L0.g_2 d, q0.a_2 color) {
    PressableButton wb = new PressableButton(fontLoader, d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel), color);
    return wb;
  }

  public static K0.f_2 scaledPlate(L0.g_2 d, float scale) {
    K0.f_2 plate = new K0.f_2(d);
    plate.I(plate.k * scale, plate.l * scale);
    float originX = plate.k / 2f;
    float originY = plate.l / 2f;
    plate.m = originX;
    plate.n = originY;
    return plate;
  }

  public final K0.f_2 createSizedPlate(L0.g_2 d) {
    return scaledPlate(d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel));
  }

  public final ToggleButton createPlate(L0.g_2 d) {
    ToggleButton plate = new ToggleButton(fontLoader, d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel));
    return plate;
  }

  /**
   * This is an inner class, not static, so a WindowPlate needs an enclosing ActorFactory instance
   * to be built.
   */
  public final class WindowPlate extends ToggleButton {
    public K0.i_2 title;

    public WindowPlate(FontLoader fontLoader, L0.g_2 drawable, float sizeFactor) {
      super(fontLoader, drawable, sizeFactor);
    }
  }

}
