/*
 * Turns a GameMode into fixed gameplay flags and tuning values, all assigned once in the
 * constructor. ARCADE and PUZZLE share every value except hasPowerupDrops, which is true in ARCADE
 * and false in PUZZLE. COLORS turns off score, pause, lives and powerups, turns on aim and
 * slingshot, and uses gravity 0.5 with spawn rate 0.36.
 */
package app.bubble;

import com.fennorio.onemorebubble.model.serializable.GameMode;

public final class ModeSettings {

    public final float gravity, spawnRate;
    public final boolean usesAim, usesSlingshot, hasPowerupDrops, hasLives, allowsPause, showsScore, hasPowerups;

    public ModeSettings(GameMode mode) {
        switch (mode) {
            case ARCADE:
                showsScore = true;
                allowsPause = true;
                hasLives = true;
                usesAim = false;
                usesSlingshot = false;
                hasPowerupDrops = true;
                gravity = 0;
                spawnRate = 0.2f;
                hasPowerups = true;
                break;
            case COLORS:
                showsScore = false;
                allowsPause = false;
                hasLives = false;
                usesAim = true;
                usesSlingshot = true;
                hasPowerupDrops = true;
                gravity = 0.5f;
                spawnRate = 0.36f;
                hasPowerups = false;
                break;
            case PUZZLE:
                showsScore = true;
                allowsPause = true;
                hasLives = true;
                usesAim = false;
                usesSlingshot = false;
                hasPowerupDrops = false;
                gravity = 0;
                spawnRate = 0.2f;
                hasPowerups = true;
                break;
            default:
                // Any other mode fails at once; because the fields are final, each case has to
                // assign all nine of them.
                throw new IllegalArgumentException("Unhandled game mode " + mode);
        }
    }

}
