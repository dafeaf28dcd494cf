/*
 * Two control schemes, each with a minimum length read through getMinLength: 0.5 for DEFAULT and
 * 0.3 for SLINGSHOT.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum Controls
{
    @SerializedName("d")
    DEFAULT(0.5f),
    @SerializedName("s")
    SLINGSHOT(0.3f);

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
