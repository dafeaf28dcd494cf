/*
 * Power-up kinds, each with a Color built from an RGBA8888 int; TARGET and MULTIBALL use the same
 * value, so they share a color.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

import com.badlogic.gdx.graphics.Color;

public enum PowerupType
{
    @SerializedName("db")
    DOUBLEHIT(new Color(0xDC3523FF)),
    @SerializedName("sp")
    SPEED(new Color(0x3491DBFF)),
    @SerializedName("wv")
    WAVE(new Color(0x8826DAFF)),
    @SerializedName("tg")
    TARGET(new Color(0xDC237DFF)),
    @SerializedName("mb")
    MULTIBALL(new Color(0xDC237DFF));

    Color color;

    private PowerupType(Color color)
    {
        this.color = color;
    }

    public final Color getColor()
    {
        return color;
    }
}
