package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

import q0.a_2;

public enum BubbleColor
{
    @b_2("r")
    RED(new a_2(0xE64040FF)),
    @b_2("b")
    BLUE(new a_2(0x29B3ACFF)),
    @b_2("l")
    LIME(new a_2(0x77BD2BFF)),
    @b_2("g")
    GRAY(new a_2(0xD1C8B2FF)),
    @b_2("o")
    ORANGE(new a_2(0xE5A629FF));
    public static final M0.b_2<BubbleColor> RANDOMIZABLE_WITH_YELLOW = new M0.b_2<BubbleColor>();
    public static final M0.b_2<BubbleColor> RANDOMIZABLE_WITHOUT_YELLOW;
    public static final M0.b_2<BubbleColor> RANDOMIZABLE_WITHOUT_LIME;

    static
    {
        // Starts with every constant; the two derived sets copy this one and then each drops one
        // colour.
        RANDOMIZABLE_WITH_YELLOW.f(BubbleColor.values(), 0, BubbleColor.values().length);
        RANDOMIZABLE_WITHOUT_YELLOW = new M0.b_2<BubbleColor>(RANDOMIZABLE_WITH_YELLOW);
        RANDOMIZABLE_WITHOUT_YELLOW.m(BubbleColor.ORANGE, true);
        RANDOMIZABLE_WITHOUT_LIME = new M0.b_2<BubbleColor>(RANDOMIZABLE_WITH_YELLOW);
        RANDOMIZABLE_WITHOUT_LIME.m(BubbleColor.LIME, true);

    }

    private final q0.a_2 color;
    private final a_2 waveColor;

    private BubbleColor(q0.a_2 color)
    {
        this.color = color;
        // Reuses the first three components of color and sets the fourth to 0.6.
        this.waveColor = new a_2(color.a, color.b, color.c, 0.6f);
    }

    public final a_2 getColor()
    {
        return color;
    }

    public final a_2 getWaveColor()
    {
        return waveColor;
    }
}
