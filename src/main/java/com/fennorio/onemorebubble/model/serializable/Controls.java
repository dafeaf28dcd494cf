package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

public enum Controls
{
    @b_2("d")
    DEFAULT(0.5f),
    @b_2("s")
    SLINGSHOT(0.3f);

    /**
     * Minimum length for each scheme: 0.5 for DEFAULT and 0.3 for SLINGSHOT.
     */
    private final float minLength;

    private Controls(float minLength)
    {
        this.minLength = minLength;
    }

    public final float getMinLength()
    {
        return minLength;
    }
}
