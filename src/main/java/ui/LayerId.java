package ui;

import layer.Layer;

/**
 * The passes of a {@link LayeredGroup}, in the order they are drawn.
 */
public enum LayerId implements Layer {
  BOTTOM_LAYER, MID_LAYER, TOP_LAYER
}
