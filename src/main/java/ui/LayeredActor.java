package ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import layer.Layer;

/**
 * Actor that is drawn layer by layer by a {@link LayeredGroup}; the plain single-pass draw of an
 * actor is not supported.
 */
public abstract class LayeredActor extends Actor {
  /**
   * Always throws; layered actors are drawn through {@link #draw(r0.k_2, LayerId)}.
   */
  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // This is final, so subclasses must implement draw(batch, layerId), which LayeredGroup calls
    // once per layer.
    throw new IllegalStateException("Implement draw(Batch batch, float parentAlpha, "
        + "LayeredGroup.LayerId layerId) or use Actor instead of LayeredActor");
  }

  /**
   * Draws the part of this actor that belongs to the given layer.
   */
  public abstract void drawLayer(Batch batch, Layer layer);

  /** The pass LayeredGroup asks for, handed to the actor's own drawLayer. */
  public final void draw(Batch batch, LayerId layerId) {
    drawLayer(batch, layerId);
  }
}
