/*
 * Builds scene2d labels, buttons and images sized for the screen density. Every size goes through
 * FileInfoJsonAdapter.getScaleFactor(skin.densityLevel). Label styles come from
 * GameAssets.getOrCreateEntry: plain labels pass entryCache with coinTexture, and headings pass
 * textureCache with cursorTexture.
 */
package ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.ObjectMap;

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
    Color orange = GameAssets.PALETTE_8;
    ObjectMap<String, Color> colors = Colors.getColors();
    // Registers these names in libGDX's shared Colors map, so colour markup in any text can use
    // them by name.
    colors.put("color.orange", orange);
    colors.put("color.whiteish", GameAssets.PALETTE_5);
  }

  public ActorFactory(GameAssets skin, FontLoader fontLoader) {
    this.skin = skin;
    this.fontLoader = fontLoader;
  }

  /**
   * The font scale is the caller's scale times the density factor; for example, scale 1.5 with a
   * factor of 2 sets both axes to 3.
   */
  public final Label createLabel(String string, Label.LabelStyle style, float scale) {
    var textLabel = new Label(string, style);
    float f = scale * FileInfoJsonAdapter.getScaleFactor(skin.densityLevel);
    textLabel.setFontScale(f, f);
    return textLabel;
  }

  public final Label createTextLabel(String string, Color color) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.entryCache, color, skin.coinTexture), 1.0f);
  }

  public final Label createLabel(String string, Color color, float scale) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.entryCache, color, skin.coinTexture), scale);
  }

  public final Label createHeading(String string, Color color) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.textureCache, color, skin.cursorTexture), 1.0f);
  }

  public final Label createHeaderLabel(String string, Color color, float scale) {
    return createLabel(string, GameAssets.getOrCreateEntry(skin.textureCache, color, skin.cursorTexture), scale);
  }

  public final PressableButton createButton(Drawable d, Color color) {
    PressableButton wb = new PressableButton(fontLoader, d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel), color);
    return wb;
  }

  /**
   * The size is scaled first and the origin is set after it, so the origin lands at the centre of
   * the scaled image and rotation or scaling turns about that centre.
   */
  public static Image scaledPlate(Drawable d, float scale) {
    Image plate = new Image(d);
    plate.setSize(plate.getWidth() * scale, plate.getHeight() * scale);
    float originX = plate.getWidth() / 2f;
    float originY = plate.getHeight() / 2f;
    plate.setOriginX(originX);
    plate.setOriginY(originY);
    return plate;
  }

  public final Image createImage(Drawable d) {
    return scaledPlate(d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel));
  }

  public final ToggleButton createPlate(Drawable d) {
    ToggleButton plate = new ToggleButton(fontLoader, d, FileInfoJsonAdapter.getScaleFactor(skin.densityLevel));
    return plate;
  }

  /**
   * Is an inner, non-static class, so it can only be built through an ActorFactory instance. It is
   * a ToggleButton that also carries a title label, which callers fill in and update later, such
   * as the countdown text.
   */
  public final class WindowPlate extends ToggleButton {
    public Label title;

    public WindowPlate(FontLoader fontLoader, Drawable drawable, float sizeFactor) {
      super(fontLoader, drawable, sizeFactor);
    }
  }

}
