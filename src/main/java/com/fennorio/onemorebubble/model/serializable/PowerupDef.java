/*
 * Saved state of one power-up: its type and a Circle for its bounds, both fixed at construction.
 * The Circle starts at zero and is edited in place through getBounds.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.badlogic.gdx.math.Circle;
import com.google.gson.annotations.SerializedName;

public class PowerupDef
{
    @SerializedName(alternate = "bounds", value = "b")
    private final Circle bounds;
    @SerializedName(alternate = "type", value = "t")
    private final PowerupType powerupType;

    public PowerupDef(PowerupType powerupType)
    {
        this.powerupType = powerupType;
        this.bounds = new Circle();
    }

    public final Circle getBounds()
    {
        return bounds;
    }

    public final PowerupType getType()
    {
        return powerupType;
    }
}
