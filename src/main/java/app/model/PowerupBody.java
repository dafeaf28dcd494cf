package app.model;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fennorio.onemorebubble.model.serializable.PowerupDef;
import com.fennorio.onemorebubble.model.serializable.PowerupType;
import entities.Powerup;

/**
 * A power-up on the board; a ball that touches it applies it.
 */
public final class PowerupBody extends Powerup implements Collidable {
    /** The same definition as powerupDef, under the name the board reads. */
    public final PowerupDef def;
    public Body body;
    public Actor actor;

    public PowerupBody(final PowerupType type) {
        super(new PowerupDef(type));
        def = powerupDef;
    }

    @Override
    public final Type getType() {
        return Type.POWERUP;
    }
}
