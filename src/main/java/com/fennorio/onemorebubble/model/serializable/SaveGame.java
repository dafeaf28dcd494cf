/*
 * Snapshot of a game in progress that Gson writes under short keys: level, bubble and power-up
 * definitions, current and next bubble colors, a continued flag, the mid-shot exit state and undo
 * counters. addBubbles and addPowerups pull the definition objects out of live Bubble and Powerup
 * entities and store those same objects. The one-line methods at the end forward to the earlier
 * accessors, so both sets of names reach the same fields.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

import entities.Bubble;
import entities.Powerup;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class SaveGame
{
    @SerializedName("lvl")
    private int level = 0;
    /**
     * Starts empty and is only appended to: addBubbles never clears it, so two calls on one
     * SaveGame list every bubble twice.
     */
    @SerializedName("bblz")
    private List<BubbleDef> bubbles = new ArrayList<BubbleDef>();
    @SerializedName("pwrup")
    private List<PowerupDef> powerups = new ArrayList<PowerupDef>();
    /**
     * Both colors stay null until they are set.
     */
    @SerializedName("nbblclr")
    private BubbleColor nextBubbleColor;
    @SerializedName("cbblclr")
    private BubbleColor currentBubbleColor;
    @SerializedName("continue")
    private boolean continuedGame = false;
    /**
     * Set only to true, through markExitMidShot or incrementShots; nothing here resets it.
     */
    @SerializedName("midsht")
    private boolean exitMidShot = false;
    @SerializedName("midshtang")
    private float exitMidShotAngle = 0.0f;
    @SerializedName("tu")
    private boolean turnUndone = false;
    @SerializedName("nu")
    private int numberOfUndos = 0;
    @SerializedName("nwu")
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
     * Adds each entity's bubbleDef reference in array order; an empty array adds nothing. libGDX
     * Array may hand out a cached iterator, so this must not run inside another iteration over the
     * same array.
     */
    public final void addBubbles(Array<Bubble> bubbleHolders)
    {
        Array.ArrayIterator<Bubble> iterator = bubbleHolders.iterator();
        while (iterator.hasNext())
        {
            Bubble bubbleHolder = iterator.next();
            bubbles.add(bubbleHolder.bubbleDef);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter what is saved.
     */
    public final List<BubbleDef> getBubbles()
    {
        return bubbles;
    }

    /**
     * Same pattern as addBubbles, appending each powerupDef reference.
     */
    public final void addPowerups(Array<Powerup> powerupHolders)
    {
        Array.ArrayIterator<Powerup> iterator = powerupHolders.iterator();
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

    // The names the shot and undo handlers use for the same state.
    public final void setShotAngle(final float angle) { setExitMidShotAngle(angle); }
    /**
     * Only sets the mid-shot flag; no counter is kept, so several calls act like one.
     */
    public final void incrementShots() { markExitMidShot(); }
    public final void setUndone(boolean undone) { setTurnUndone(undone); }
    /**
     * These read and write the same undo fields as the getters and setters above.
     */
    public final int getUndoCount() { return getNumberOfUndos(); }
    public final void setUndoCount(int undoCount) { setNumberOfUndos(undoCount); }
    public final int getAdUndoCount() { return getNumberOfWatchedAdUndos(); }
    public final void setAdUndoCount(int adUndoCount) { setNumberOfWatchedAdUndos(adUndoCount); }
}
