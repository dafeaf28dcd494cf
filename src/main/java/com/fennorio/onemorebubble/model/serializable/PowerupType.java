package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

import q0.a_2;

/**
 * The keys match the PowerUpUpgrade keys without their leading u; AIM has no counterpart here.
 */
public enum PowerupType
{
    @b_2("db")
    DOUBLEHIT(new a_2(0xDC3523FF)),
    @b_2("sp")
    SPEED(new a_2(0x3491DBFF)),
    @b_2("wv")
    WAVE(new a_2(0x8826DAFF)),
    @b_2("tg")
    TARGET(new a_2(0xDC237DFF)),
    @b_2("mb")
    MULTIBALL(new a_2(0xDC237DFF));

    a_2 color;

    private PowerupType(a_2 color)
    {
        this.color = color;
    }

    public final a_2 getColor()
    {
        return color;
    }
}
