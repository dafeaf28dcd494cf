package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

import entities.Bubble;
import entities.Powerup;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance starts at level 0 with empty lists, all flags false and counters at zero. Both
 * colours stay null until set, so readers must handle null.
 */
public class SaveGame
{
    @b_2("lvl")
    private int level = 0;
    @b_2("bblz")
    private List<BubbleDef> bubbles = new ArrayList<BubbleDef>();
    @b_2("pwrup")
    private List<PowerupDef> powerups = new ArrayList<PowerupDef>();
    @b_2("nbblclr")
    private BubbleColor nextBubbleColor;
    @b_2("cbblclr")
    private BubbleColor currentBubbleColor;
    @b_2("continue")
    private boolean continuedGame = false;
    @b_2("midsht")
    private boolean exitMidShot = false;
    @b_2("midshtang")
    private float exitMidShotAngle = 0.0f;
    @b_2("tu")
    private boolean turnUndone = false;
    @b_2("nu")
    private int numberOfUndos = 0;
    @b_2("nwu")
    private int numberOfWatchedAdUndos = 0;

    public final int getLevel()
    {
        return level;
    }

    public final BubbleColor getNextBubbleColor()
    {
        return nextBubbleColor;
    }

    public final BubbleColor getCurrentBubbleColor()
    {
        return currentBubbleColor;
    }

    public final void setCurrentBubbleColor(BubbleColor currentBubbleColor)
    {
        this.currentBubbleColor = currentBubbleColor;
    }

    public final void setLevel(int level)
    {
        this.level = level;
    }

    public final void setNextBubbleColor(BubbleColor nextBubbleColor)
    {
        this.nextBubbleColor = nextBubbleColor;
    }

    /**
     * One-way: nothing in this class clears exitMidShot once it is set.
     */
    public final void markExitMidShot()
    {
        this.exitMidShot = true;
    }

    public final void setExitMidShotAngle(final float angle)
    {
        exitMidShotAngle = angle;
    }

    public final boolean isExitMidShot()
    {
        return exitMidShot;
    }

    public final float getExitMidShotAngle()
    {
        return exitMidShotAngle;
    }

    public final boolean isContinuedGame()
    {
        return continuedGame;
    }

    public final void setContinuedGame(boolean continuedGame)
    {
        this.continuedGame = continuedGame;
    }

    /**
     * Appends without clearing, so calling this twice adds every bubble again. Stores each
     * bubbleDef by reference, so later changes to it show up here.
     */
    public final void addBubbles(M0.b_2<Bubble> bubbleHolders)
    {
        M0.b_2.b_3<Bubble> iterator = bubbleHolders.iterator();
        while (iterator.hasNext())
        {
            Bubble bubbleHolder = iterator.next();
            bubbles.add(bubbleHolder.bubbleDef);
        }
    }

    /**
     * Returns the live list, not a copy; edits to it change this save.
     */
    public final List<BubbleDef> getBubbles()
    {
        return bubbles;
    }

    /**
     * Appends without clearing, like addBubbles; each powerupDef is stored by reference.
     */
    public final void addPowerups(M0.b_2<Powerup> powerupHolders)
    {
        M0.b_2.b_3<Powerup> iterator = powerupHolders.iterator();
        while (iterator.hasNext())
        {
            Powerup powerup = iterator.next();
            powerups.add(powerup.powerupDef);
        }
    }

    public final List<PowerupDef> getPowerups()
    {
        return powerups;
    }

    public final boolean isTurnUndone()
    {
        return turnUndone;
    }

    public final void setTurnUndone(boolean turnUndone)
    {
        this.turnUndone = turnUndone;
    }

    public final int getNumberOfUndos()
    {
        return numberOfUndos;
    }

    public final void setNumberOfUndos(int numberOfUndos)
    {
        this.numberOfUndos = numberOfUndos;
    }

    public final int getNumberOfWatchedAdUndos()
    {
        return numberOfWatchedAdUndos;
    }

    public final void setNumberOfWatchedAdUndos(int numberOfWatchedAdUndos)
    {
        this.numberOfWatchedAdUndos = numberOfWatchedAdUndos;
    }
}
