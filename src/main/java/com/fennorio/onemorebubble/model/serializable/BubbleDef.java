/*
 * Saved state of one bubble: its circle, color, remaining hit points, a special flag and a coin
 * value. Gson writes the one-letter keys and still reads the long alternate names.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.badlogic.gdx.math.Circle;
import com.google.gson.annotations.SerializedName;

public class BubbleDef
{
    /**
     * Only this Circle is ever used; setBounds writes into it, so a reference taken from getBounds
     * stays current.
     */
    @SerializedName(alternate = "bounds", value = "b")
    private final Circle bounds = new Circle();
    @SerializedName(alternate = "color", value = "c")
    private final BubbleColor bubbleColor;
    /**
     * Unlike the other scalar fields, this one is not final and is changed through setHitPoints;
     * no range is enforced.
     */
    @SerializedName(alternate = "hitpoints", value = "h")
    private int hitPoints;
    @SerializedName(alternate = "special", value = "s")
    private final boolean special;
    @SerializedName(alternate = "coins", value = "v")
    private final int coins;

    public BubbleDef(BubbleColor bubbleColor, int hitPoints, boolean special, int coins)
    {
        this.bubbleColor = bubbleColor;
        this.hitPoints = hitPoints;
        this.special = special;
        this.coins = coins;
    }

    public final Circle getBounds()
    {
        return bounds;
    }

    public final BubbleColor getBubbleColor()
    {
        return bubbleColor;
    }

    public final int getCoins()
    {
        return coins;
    }

    public final int getHitPoints()
    {
        return hitPoints;
    }

    public final boolean isSpecial()
    {
        return special;
    }

    public final void setBounds(float centerX, float centerY, float radius)
    {
        bounds.x = centerX;
        bounds.y = centerY;
        bounds.radius = radius;
    }

    public final void setHitPoints(int hitPoints)
    {
        this.hitPoints = hitPoints;
    }
}
