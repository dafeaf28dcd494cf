package com.fennorio.onemorebubble.model.serializable;

/**
 * Keeps the total alongside two parts that must add up to it, so a total changed without the parts
 * reads back as 0.
 */
public class AntiCheatInt
{
    private static final int divider = 3;
    // the total is also kept split into two parts; a mismatch on read yields 0
    private int total = 0;
    private int first = 0;
    private int second = 0;

    public final int getTotal()
    {
        return this.total != (this.first + this.second) ? 0 : this.total;
    }
    public final void setTotal(final int newtotal)
    {
        // The second part takes the remainder, so the parts always sum to total; 10 splits into 3
        // and 7.
        this.total = newtotal; this.first = this.total / divider; this.second = this.total - this.first;
    }
}
