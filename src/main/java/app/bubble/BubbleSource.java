/*
 * Source of bubbles: fire takes bounces and ray parameters; nextBubble returns a definition.
 */
package app.bubble;

import app.physics.RayParams;
import com.fennorio.onemorebubble.model.serializable.BubbleDef;

public interface BubbleSource {

  void fire(final int bounces, final RayParams params);

  BubbleDef nextBubble();
}
