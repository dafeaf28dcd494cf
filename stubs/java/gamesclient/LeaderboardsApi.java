// Stands in for Play Games' leaderboards client: keeps each leaderboard's best score submitted
// through it; its screen is a plain intent.
package gamesclient;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import gamesapi.GamesApi;

public final class LeaderboardsApi {
    public final Activity activity;
    public final GamesApi options;
    public final Map<String, Integer> scores = new HashMap<>();

    public LeaderboardsApi(Activity activity, GamesApi options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Void> execute(int method, TaskApiCall call) {
        SubmitScoreCall submit = (SubmitScoreCall) call.a;
        scores.merge(submit.leaderboardId, submit.score, Math::max);
        return Tasks.forResult(null);
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
