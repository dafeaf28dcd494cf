/*
 * Upgrades bought with coins, each with a price and a description whose embedded newline splits it
 * into two lines.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum PowerUpUpgrade
{
    @SerializedName("udb")
    DOUBLEHIT(300, "Pick 2 in shot » 5x\nPick 3 in shot » 10x"),
    @SerializedName("uwv")
    WAVE(500, "Creates an extra\nsmaller shock wave"),
    @SerializedName("usp")
    SPEED(500, "Increased fast speed\nduration"),
    @SerializedName("utg")
    TARGET(1000, "Pops an extra\nrandom bubble"),
    @SerializedName("umb")
    MULTIBALL(1000, "Creates an extra\nmini ball"),
    @SerializedName("aim")
    AIM(300, "Preview bubble\ntrajectory");

    /**
     * Prices are 300, 500 or 1000; Settings records each bought upgrade in a set, so one can be
     * held only once.
     */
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
