package entities;

import com.fennorio.onemorebubble.model.serializable.PowerupDef;

/**
 * A power-up as the save game sees it: its definition. app.model.PowerupBody is the one kind.
 */
public abstract class Powerup {
    public final PowerupDef powerupDef;

    protected Powerup(final PowerupDef powerupDef) {
        this.powerupDef = powerupDef;
    }
}
