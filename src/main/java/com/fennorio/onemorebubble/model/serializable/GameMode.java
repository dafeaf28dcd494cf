/*
 * Three game modes, each with a help page count and a label; getLabel and getDisplayName both
 * return that same label.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum GameMode
{
    @SerializedName(alternate = "arcade", value = "a")
    ARCADE(6, "ARCADE"),
    @SerializedName(alternate = "puzzle", value = "p")
    PUZZLE(6, "PUZZLE"),
    /**
     * COLORS is saved as c in JSON and also loads from the alternate name pool.
     */
    @SerializedName(alternate = "pool", value = "c")
    COLORS(1, "COLORS");

    private final int helpPagesNumber;
    private final String label;

    GameMode(final int helpPagesNumber, final String label)
    {
        this.label = label;
        this.helpPagesNumber = helpPagesNumber;
    }

    public final String getLabel()
    {
        return label;
    }

    /** The main menu shows the mode under this name. */
    public final String getDisplayName()
    {
        return label;
    }
}
