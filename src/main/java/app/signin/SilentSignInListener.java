/*
 * Handles the result of a silent Play Games sign-in. On success it connects the helper and then,
 * through AppServices.shared.execute, replays an outbox kept in preferences: each achievement
 * flagged there is unlocked, the stored arcade and puzzle scores are submitted, and the outbox is
 * cleared. On failure it logs the error and drops the helper's clients, so later unlocks and
 * submissions become no-ops.
 */
package app.signin;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.GameMode;

import collections.ObjectList;
import core.AppServices;
import services.GameServices;
import services.GameServicesListener;
import services.GameServicesManager;
import storage.Preferences;

public final class SilentSignInListener implements OnCompleteListener<GoogleSignInAccount> {

    public final GamesHelper helper;

    public SilentSignInListener(GamesHelper helper2) {
        helper = helper2;
    }

    /**
     * Handles the result of the silent sign-in.
     *
     * @param task the finished sign-in task
     */
    @Override
    public final void onComplete(Task<GoogleSignInAccount> task) {

        if (task.isSuccessful()) {
            Log.d("GPGS", "signInSilently(): success");
            // The helper is connected before the sync task is posted, so that the connection check
            // inside the task can pass.
            helper.onConnected2(task.getResult());

            AppServices.shared.execute(new Runnable() {

                // Sync pending Google Play Game Services actions
                public final void run() {
                    GameServices.Listener listener = helper.listener;
                    if (listener != null) {

                        // The helper used for syncing is taken from the listener's owning manager,
                        // not from this listener's own field.
                        GameServicesManager holder = ((GameServicesListener) listener).owner;
                        GamesHelper game2 = (GamesHelper) holder.services;

                        // When not connected, the task returns before clearing, so the outbox
                        // stays for a later attempt.
                        if (!game2.isConnected()) {
                            return;
                        }

                        Preferences prefs2 = AppServices.shared.getPreferences("com.fennorio.onemorebubble.outbox");

                        // Achievements
                        ObjectList unlockList = new ObjectList<>();
                        for (AppstoreAchievementDefinition achievement2 : AppstoreAchievementDefinition.values()) {
                            String key = achievement2.getKey();
                            // An achievement is pending only if its key is stored as true; a
                            // missing key counts as false.
                            if (prefs2.preferences.getBoolean(key, false)) {
                                unlockList.add(achievement2);
                            }
                        }

                        // Achievements are collected first and unlocked afterwards, one call each.
                        ObjectList.ItemIterator iterator = unlockList.iterator();
                        while (iterator.hasNext()) {
                            game2.unlockAchievement((AppstoreAchievementDefinition) iterator.next());
                        }

                        // Leaderboards
                        String scoreStr;
                        // The scores are stored as strings, "lbar" for arcade and "lb" for puzzle,
                        // and parsed with parseScore; a missing key gives null and that score is
                        // skipped.
                        scoreStr = prefs2.getString("lbar");
                        if (scoreStr != null) {
                            game2.submitScore(GameMode.ARCADE, GameServicesManager.parseScore(scoreStr));
                        }

                        scoreStr = prefs2.getString("lb");
                        if (scoreStr != null) {
                            game2.submitScore(GameMode.PUZZLE, GameServicesManager.parseScore(scoreStr));
                        }

                        // Empty the outbox
                        if (prefs2.editor == null) {
                            prefs2.editor = prefs2.preferences.edit();
                        }
                        // Every key is removed once the calls have been issued, without waiting
                        // for their results.
                        prefs2.editor.clear();
                        prefs2.flush();
                    }
                }
            });

        } else {
            Log.d("GPGS", "signInSilently(): failure", task.getException());

            // The clients are dropped so that isConnected returns false.
            helper.onDisconnected2();

            AppServices.shared.execute(new Runnable() {

                public final void run() {
                    // Nothing is synced after a failed sign-in
                }
            });
        }
    }
}
