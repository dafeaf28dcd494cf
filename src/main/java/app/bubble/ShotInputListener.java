/*
 * Handles aiming and shooting input during normal play on a GameplayScreen. Aiming computes the
 * trajectory, updates the aim view and hides hints, and locking or unlocking toggles the aim lock.
 * Cancelling clears the view and shows hints again unless they are suppressed. Shooting switches
 * to RUNNING and launches the balls; unless fixedOffset is set, it also saves the game with this
 * shot, which keeps an undo state.
 */
package app.bubble;

import com.badlogic.gdx.Preferences;
import com.fennorio.onemorebubble.model.serializable.Controls;
import com.fennorio.onemorebubble.model.serializable.SaveGame;

public final class ShotInputListener implements core.AimInput.Listener {
    public final GameplayScreen level;

    public ShotInputListener(GameplayScreen level) {
        this.level = level;
    }

    @Override
    public final void onShoot(float angle, boolean fixedOffset) {
        level.runState = GameplayScreen.RunState.RUNNING;
        level.hintsSuppressed = false;
        level.aimView.setBallVisible(false);
        level.aimView.clear();
        level.aimView.setLocked(false);
        if (level.powerups.active) {
            level.aimView.setPowerupVisible(false);
        }

        GameplayScreen.launchBalls(level, angle);
        // With fixedOffset set, the balls are launched but no save or undo state is written.
        if (!fixedOffset) {
            GameplayScreen.Host screenHost = level.host;
            SaveGame game = level.createSaveGame();
            GameScreenHost host = (GameScreenHost) screenHost;
            game.setShotAngle(angle);
            game.incrementShots();
            core.SaveStore saveStore = host.owner.saveStore;
            // The previous current game is kept as the undo state
            Preferences prefs = saveStore.prefs;
            String current = prefs.getString("current", "");
            // An empty current value leaves the old undo value in place.
            if (!current.equals("")) {
                prefs.putString("undo", current);
            }
            String json = saveStore.toJson(game);
            Preferences savePrefs = saveStore.prefs;
            savePrefs.putString("current", json);
            // putString only changes the values in memory; flush persists both the undo key and
            // the current key.
            savePrefs.flush();
        }

        level.audio.play(core.Assets.Sound.BALL_SHOOT);
    }

    @Override
    public final void onUnlock() {
        level.aimView.setLocked(false);
    }

    @Override
    public final void onCancel() {
        level.aimView.clear();
        if (!level.hintsSuppressed) {
            GameWorld.setHintsVisible(((GameScreenHost) level.host).owner, true);
        }

    }

    @Override
    public final void onLock() {
        level.audio.play(core.Assets.Sound.AIM_LOCK);
        level.aimView.setLocked(true);
    }

    @Override
    public final void onAim(float angle, float dragX, float dragY) {
        CollisionResult path = level.board.computeTrajectory(level.launchPoint, angle);

        // The last argument tells the aim view whether the saved control scheme is SLINGSHOT.
        level.aimView.update(angle, path, dragX, dragY, level.settings
                .profile.getControls() == Controls.SLINGSHOT);
        GameWorld.setHintsVisible(((GameScreenHost) level.host).owner, false);
    }
}
