package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

public class PowerupDef
{
    @b_2(alternate = "bounds", value = "b")
    private final E0.b_2 bounds;
    @b_2(alternate = "type", value = "t")
    private final PowerupType powerupType;

    /**
     * Each instance gets its own bounds object; there is no setter, so callers change it through
     * getBounds.
     */
    public PowerupDef(PowerupType powerupType)
    {
        this.powerupType = powerupType;
        this.bounds = new E0.b_2();
    }

    public final E0.b_2 getBounds()
    {
        return bounds;
    }

    public final PowerupType getPowerupType()
    {
        return powerupType;
    }
}
