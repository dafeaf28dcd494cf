/*
 * Five bubble colors, each built from an RGBA8888 int, with a second copy at 0.6 alpha for waves.
 * Three static lists, filled once after the constants exist, give the colors to pick from: all
 * five, all but ORANGE, and all but LIME.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public enum BubbleColor
{
    @SerializedName("r")
    RED(new Color(0xE64040FF)),
    @SerializedName("b")
    BLUE(new Color(0x29B3ACFF)),
    @SerializedName("l")
    LIME(new Color(0x77BD2BFF)),
    @SerializedName("g")
    GRAY(new Color(0xD1C8B2FF)),
    @SerializedName("o")
    ORANGE(new Color(0xE5A629FF));
    public static final Array<BubbleColor> RANDOMIZABLE_WITH_YELLOW = new Array<BubbleColor>();
    public static final Array<BubbleColor> RANDOMIZABLE_WITHOUT_YELLOW;
    public static final Array<BubbleColor> RANDOMIZABLE_WITHOUT_LIME;

    static
    {
        RANDOMIZABLE_WITH_YELLOW.addAll(BubbleColor.values(), 0, BubbleColor.values().length);
        RANDOMIZABLE_WITHOUT_YELLOW = new Array<BubbleColor>(RANDOMIZABLE_WITH_YELLOW);
        // The copy constructor makes a separate array, so this removal leaves the full list
        // intact; identity comparison is enough for enum constants.
        RANDOMIZABLE_WITHOUT_YELLOW.removeValue(BubbleColor.ORANGE, true);
        RANDOMIZABLE_WITHOUT_LIME = new Array<BubbleColor>(RANDOMIZABLE_WITH_YELLOW);
        RANDOMIZABLE_WITHOUT_LIME.removeValue(BubbleColor.LIME, true);

    }

    private final Color color;
    private final Color waveColor;

    private BubbleColor(Color color)
    {
        this.color = color;
        // Same red, green and blue as the main color, with alpha 0.6.
        this.waveColor = new Color(color.r, color.g, color.b, 0.6f);
    }

    public final Color getColor()
    {
        return color;
    }

    public final Color getWaveColor()
    {
        return waveColor;
    }
}
