package com.fennorio.onemorebubble.model.serializable;

public class BubbleDef
{
    /**
     * Created once and changed in place by setBounds, so anyone holding the object from getBounds
     * sees later changes.
     */
    @L2.b_2(alternate = "bounds", value = "b")
    private final E0.b_2 bounds = new E0.b_2();
    @L2.b_2(alternate = "color", value = "c")
    private final BubbleColor bubbleColor;
    /**
     * The only non-final field, so hit points alone can change after construction.
     */
    @L2.b_2(alternate = "hitpoints", value = "h")
    private int hitPoints;
    @L2.b_2(alternate = "special", value = "s")
    private final boolean special;
    @L2.b_2(alternate = "coins", value = "v")
    private final int coins;

    public BubbleDef(BubbleColor bubbleColor, int hitPoints, boolean special, int coins)
    {
        this.bubbleColor = bubbleColor;
        this.hitPoints = hitPoints;
        this.special = special;
        this.coins = coins;
    }

    public final E0.b_2 getBounds()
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

    /**
     * Writes centre and radius into the same bounds object; no new object is made.
     */
    public final void setBounds(float centerX, float centerY, float radius)
    {
        bounds.a = centerX;
        bounds.b = centerY;
        bounds.c = radius;
    }

    public final void setHitPoints(int hitPoints)
    {
        this.hitPoints = hitPoints;
    }
}
