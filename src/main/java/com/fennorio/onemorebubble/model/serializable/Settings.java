/*
 * Persistent player settings and statistics that Gson saves under three-letter keys while still
 * reading the longer alternate names. It holds toggles, counters, best scores, the chosen controls
 * and game mode, sets of bought upgrades, seen modes and completed achievements, and IAP price
 * strings. Coins go through AntiCheatInt, which stores the value together with a split of it and
 * reads back 0 when the split no longer adds up. The methods near the end forward to the earlier
 * accessors under other names.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Until;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Settings
{
    /**
     * Sentinel for firstVersionRun: while the field still equals it, setFirstVersionRun accepts a
     * value, and after that the first recorded version is kept.
     */
    private static final String NO_VERSION = "no_version";
    /**
     * Sound and vibration start on for a new Settings; JSON written with the long keys still loads
     * into these fields.
     */
    @SerializedName(alternate = "sound", value = "snd")
    private boolean sound = true;
    @SerializedName(alternate = "vibration", value = "vbr")
    private boolean vibration = true;

    /**
     * setTotal stores the total, a third of it and the remainder, so 1000 gives 333 and 667;
     * getTotal returns 0 whenever the total no longer equals the two parts added, as when only the
     * total is edited in the saved JSON.
     */
    @SerializedName(alternate = "coins", value = "coi")
    private final AntiCheatInt coins = new AntiCheatInt();

    /**
     * Statistics start at 0 and are replaced whole by their setters; nothing here increments them.
     */
    @SerializedName(alternate = "startups", value = "sup")
    private int startups;
    @SerializedName(alternate = "gamesPlayed", value = "gpl")
    private int gamesPlayed;
    @SerializedName(alternate = "timePlayed", value = "tpl")
    private long timePlayed;
    @SerializedName(alternate = "bubblesPopped", value = "bbp")
    private int bubblesPopped;
    @SerializedName(alternate = "bestScoreArcade", value = "bsa")
    private int bestScoreArcade;
    @SerializedName(alternate = "bestScorePool", value = "bsp")
    private int bestScorePool;
    @SerializedName(alternate = "controls", value = "ctr")
    private Controls controls = Controls.DEFAULT;
    @SerializedName(alternate = "powerUpUpgradeSet", value = "pus")
    private final Set<PowerUpUpgrade> powerUpUpgradeSet = new HashSet<PowerUpUpgrade>();
    @SerializedName(alternate = "tutorialDisplayed", value = "tud")
    private boolean tutorialDisplayed;
    @SerializedName(alternate = "interactiveTutorialDisplayed", value = "itd")
    private boolean interactiveTutorialDisplayed;
    /**
     * rat has no alternate name, so only that key loads.
     */
    @SerializedName("rat")
    private int rateAppDisplayedTimes;
    @SerializedName(alternate = "rateAppLastDisplayed", value = "ral")
    private long rateAppLastDisplayed;
    @SerializedName(alternate = "rateAppClicked", value = "rac")
    @Until(4.0d)
    private boolean rateAppClicked;
    @SerializedName(alternate = "seenGameModes", value = "sgm")
    private final Set<GameMode> seenGameModes = new HashSet<GameMode>();
    /**
     * EnumSet, unlike the HashSets above, iterates achievements in declaration order.
     */
    @SerializedName(alternate = "achievementsComplete", value = "acc")
    private final Set<AppstoreAchievementDefinition> achievementsComplete = EnumSet.noneOf(AppstoreAchievementDefinition.class);
    @SerializedName(alternate = "firstVersionRun", value = "fvr")
    private String firstVersionRun = NO_VERSION;
    @SerializedName(alternate = "adsRemoved", value = "arm")
    private boolean adsRemoved;
    /**
     * bestScore is kept apart from bestScoreArcade and bestScorePool; each has its own setter and
     * none is updated from another.
     */
    @SerializedName(alternate = "bestScore", value = "bes")
    private int bestScore;
    @SerializedName(alternate = "gameMode", value = "gam")
    private GameMode gameMode = GameMode.ARCADE;
    /**
     * Maps an IAP to its price string; getIapPrices returns this live map, so callers fill it
     * directly.
     */
    @SerializedName("iap")
    private final Map<IAP, String> iapPrices = new HashMap<IAP, String>();

    public final void setBubblesPopped(int bubblesPopped)
    {
        this.bubblesPopped = bubblesPopped;
    }

    /**
     * Each write recomputes the split inside AntiCheatInt.
     */
    public final void setCoins(int newCoins)
    {
        this.coins.setTotal(newCoins);
    }

    public final void setControls(Controls controls)
    {
        this.controls = controls;
    }

    public final void setGamesPlayed(int gamesPlayed)
    {
        this.gamesPlayed = gamesPlayed;
    }

    /**
     * Write-once: the first call replaces NO_VERSION and later calls are ignored. A null argument
     * would be stored and make the next call's equals throw.
     */
    public final void setFirstVersionRun(String firstVersionRun)
    {
        if (this.firstVersionRun.equals(NO_VERSION))
        {
            this.firstVersionRun = firstVersionRun;
        }
    }

    public final void setGameMode(GameMode gameMode)
    {
        this.gameMode = gameMode;
    }

    public final void markInteractiveTutorialDisplayed()
    {
        this.interactiveTutorialDisplayed = true;
    }

    public final void setRateAppDisplayedTimes(int rateAppDisplayedTimes)
    {
        this.rateAppDisplayedTimes = rateAppDisplayedTimes;
    }

    public final void setRateAppLastDisplayed(long rateAppLastDisplayed)
    {
        this.rateAppLastDisplayed = rateAppLastDisplayed;
    }

    public final void setSound(boolean sound)
    {
        this.sound = sound;
    }

    public final void setStartups(int startups)
    {
        this.startups = startups;
    }

    public final void setTimePlayed(long timePlayed)
    {
        this.timePlayed = timePlayed;
    }

    public final void setVibration(boolean vibration)
    {
        this.vibration = vibration;
    }

    /**
     * Adding a mode that is already present leaves the set unchanged.
     */
    public final void addSeenGameMode(GameMode gameMode)
    {
        seenGameModes.add(gameMode);
    }

    public final void addPowerUpUpgrade(PowerUpUpgrade powerUpUpgrade)
    {
        powerUpUpgradeSet.add(powerUpUpgrade);
    }

    /**
     * Returns the live set, so callers add completed achievements straight into what is saved.
     */
    public final Set<AppstoreAchievementDefinition> getAchievementsComplete()
    {
        return achievementsComplete;
    }

    public final int getBestScoreArcade()
    {
        return bestScoreArcade;
    }

    public final int getBestScorePool()
    {
        return bestScorePool;
    }

    public final int getBestScore()
    {
        return bestScore;
    }

    public final int getBubblesPopped()
    {
        return bubblesPopped;
    }

    /**
     * Yields 0 rather than the stored total when the split parts disagree.
     */
    public final int getCoins()
    {
        return coins.getTotal();
    }

    public final Controls getControls()
    {
        return controls;
    }

    public final int getGamesPlayed()
    {
        return gamesPlayed;
    }

    public final GameMode getGameMode()
    {
        return gameMode;
    }

    public final Map<IAP, String> getIapPrices()
    {
        return iapPrices;
    }

    public final Set<PowerUpUpgrade> getPowerUpUpgradeSet()
    {
        return powerUpUpgradeSet;
    }

    public final int getRateAppDisplayedTimes()
    {
        return rateAppDisplayedTimes;
    }

    public final long getRateAppLastDisplayed()
    {
        return rateAppLastDisplayed;
    }

    public final Set<GameMode> getSeenGameModes()
    {
        return seenGameModes;
    }

    public final int getStartups()
    {
        return startups;
    }

    public final long getTimePlayed()
    {
        return timePlayed;
    }

    public final boolean isAdsRemoved()
    {
        return adsRemoved;
    }

    public final boolean isInteractiveTutorialDisplayed()
    {
        return interactiveTutorialDisplayed;
    }

    public final boolean isSound()
    {
        return sound;
    }

    public final boolean isVibration()
    {
        return vibration;
    }

    // The names the menus and the game screens read these under.
    public final boolean isTutorialDone() { return isInteractiveTutorialDisplayed(); }
    public final Set<GameMode> getPlayedGameModes() { return getSeenGameModes(); }
    public final boolean isSoundOn() { return isSound(); }
    public final boolean isVibrationOn() { return isVibration(); }
    public final Set<PowerUpUpgrade> getPowerUpUpgrades() { return getPowerUpUpgradeSet(); }
    /**
     * getPowerUpUpgrades and getUpgrades both hand back the same live set as getPowerUpUpgradeSet.
     */
    public final Set<PowerUpUpgrade> getUpgrades() { return getPowerUpUpgradeSet(); }
    public final void addUpgrade(PowerUpUpgrade upgrade) { addPowerUpUpgrade(upgrade); }
    public final Set<AppstoreAchievementDefinition> getUnlockedAchievements() { return getAchievementsComplete(); }
    public final Set<AppstoreAchievementDefinition> getAchievements() { return getAchievementsComplete(); }

    /**
     * The game is laid out in portrait only, so this is always false (not landscape).
     */
    public final boolean getViewportMode()
    {
        return false;
    }

    public final void setAdsRemoved(boolean adsRemoved)
    {
        this.adsRemoved = adsRemoved;
    }

    public final void setBestScore(int bestScore)
    {
        this.bestScore = bestScore;
    }

    public final void setBestScoreArcade(int bestScoreArcade)
    {
        this.bestScoreArcade = bestScoreArcade;
    }

    public final void setBestScorePool(int bestScorePool)
    {
        this.bestScorePool = bestScorePool;
    }
}
