// Stands in for Play Games' achievements client: keeps the achievements unlocked through it; its
// screen is a plain intent.
package gamesclient;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

import gamesapi.GamesApi;

/**
 * Records each unlocked achievement id locally and succeeds at once, where Play Games sends every
 * unlock to its service.
 */
public final class AchievementsApi {
    public final Activity activity;
    public final GamesApi options;
    public final Set<String> unlocked = new LinkedHashSet<>();

    public AchievementsApi(Activity activity, GamesApi options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Void> execute(int method, TaskApiCall call) {
        unlocked.add(((UnlockAchievementCall) call.a).achievementId);
        return Tasks.forResult(null);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
