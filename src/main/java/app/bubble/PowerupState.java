package app.bubble;

import com.fennorio.onemorebubble.model.serializable.PowerupType;

/**
 * The power-ups picked in one shot: how many (the tier) and the power-up that tier earns. Modes
 * without power-ups hold a NullPowerup.
 */
public interface PowerupState {
  enum Tier {
    NONE, DOUBLE, TRIPLE, QUADRA, MEGA
  }

  Tier getTier();

  PowerupType getPowerup();

  default void reset() {
  }

  default void increment() {
  }

  default void activate() {
  }

  default void deactivate() {
  }
}
