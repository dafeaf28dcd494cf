/*
 * Turns a running count into a tier and the tier into a powerup type, caching the tier from its
 * first lookup until reset clears both the tier and the count.
 */
package app.bubble;

import com.fennorio.onemorebubble.model.serializable.PowerupType;

public final class PowerupCounter implements PowerupState {

    public int count;
    public Tier tier;

    @Override
    public final Tier getTier() {
        // Count 0 or 1 gives NONE, 2 DOUBLE, 3 TRIPLE, 4 QUADRA, and 5 or more MEGA. Once the tier
        // is cached, later increments leave it unchanged until reset.
        if (tier == null) {
            if (count > 4) {
                tier = Tier.MEGA;
            } else if (count > 3) {
                tier = Tier.QUADRA;
            } else if (count > 2) {
                tier = Tier.TRIPLE;
            } else if (count > 1) {
                tier = Tier.DOUBLE;
            } else {
                tier = Tier.NONE;
            }
        }
        return tier;
    }

    @Override
    public final PowerupType getPowerup() {
        if (tier == null) {
            tier = getTier();
        }
        // powerups follow the tier's declaration order
        switch (tier.ordinal()) {
            case 1:
                return PowerupType.DOUBLEHIT;
            case 2:
                return PowerupType.WAVE;
            case 3:
                return PowerupType.SPEED;
            case 4:
                return PowerupType.MULTIBALL;
            default:
                // Ordinal 0, or any ordinal past 4, maps to no powerup.
                return null;
        }
    }

    @Override
    public final void reset() {
        tier = null;
        count = 0;
    }

    @Override
    public final void increment() {
        count++;
    }

}
