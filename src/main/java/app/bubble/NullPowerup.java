/*
 * PowerupState for having no power-up: tier NONE, a null powerup type, and activate and deactivate
 * do nothing.
 */
package app.bubble;

import com.fennorio.onemorebubble.model.serializable.PowerupType;

/**
 * Powerup state without a powerup
 */
public final class NullPowerup implements PowerupState {
  @Override public Tier getTier() {
    return Tier.NONE;
  }

  @Override public PowerupType getPowerup() {
    return null;
  }

  @Override public void activate() {
    // noop
  }

  @Override public void deactivate() {
    // noop
  }
}
