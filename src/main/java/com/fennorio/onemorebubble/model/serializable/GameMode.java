package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

public enum GameMode
{
    @b_2(alternate = "arcade", value = "a")
    ARCADE(6, "ARCADE"),
    @b_2(alternate = "puzzle", value = "p")
    PUZZLE(6, "PUZZLE"),
    /**
     * COLORS is the only mode whose alternate key, pool, differs from its own name.
     */
    @b_2(alternate = "pool", value = "c")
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
}
