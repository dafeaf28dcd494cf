package ui;

/**
 * Actor that is drawn layer by layer by a {@link LayeredGroup}; the plain single-pass draw of an
 * actor is not supported.
 */
public abstract class LayeredActor extends I0.b_2 {
  /**
   * Always throws; layered actors are drawn through {@link #draw(r0.k_2, LayerId)}.
   */
  @Override
  public final void q(r0.k_2 batch, float parentAlpha) {
    // This is final, so subclasses must implement draw(batch, layerId), which LayeredGroup calls
    // once per layer.
    throw new IllegalStateException("Implement draw(Batch batch, float parentAlpha, "
        + "LayeredGroup.LayerId layerId) or use Actor instead of LayeredActor");
  }

  /**
   * Draws the part of this actor that belongs to the given layer.
   */
  public abstract void draw(r0.k_2 batch, LayerId layerId);
}
