package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

/**
 * Each description breaks onto two lines with \n. AIM is the only upgrade without a matching
 * PowerupType constant.
 */
public enum PowerUpUpgrade
{
    @b_2("udb")
    DOUBLEHIT(300, "Pick 2 in shot » 5x\nPick 3 in shot » 10x"),
    @b_2("uwv")
    WAVE(500, "Creates an extra\nsmaller shock wave"),
    @b_2("usp")
    SPEED(500, "Increased fast speed\nduration"),
    @b_2("utg")
    TARGET(1000, "Pops an extra\nrandom bubble"),
    @b_2("umb")
    MULTIBALL(1000, "Creates an extra\nmini ball"),
    @b_2("aim")
    AIM(300, "Preview bubble\ntrajectory");

    private final int price;
    private final String description;

    private PowerUpUpgrade(int price, String description)
    {
        this.description = description;
        this.price = price;
    }

    public final String getDescription()
    {
        return description;
    }

    public final int getPrice()
    {
        return price;
    }
}
