package app.bubble;

import com.fennorio.onemorebubble.model.serializable.PowerupType;

/**
 * Powerup state without a powerup
 */
public final class NullPowerup implements PowerupState {
  @Override public Kind getKind() {
    return Kind.NONE;
  }

  /**
   * Has no type, so callers get null whenever the kind is NONE.
   */
  @Override public PowerupType getType() {
    return null;
  }

  @Override public void activate() {
    // noop
  }

  @Override public void deactivate() {
    // noop
  }
}
