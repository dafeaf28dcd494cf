/*
 * Connects the game to Google Play Games. onConnected2 builds the achievements and leaderboards
 * clients from a signed-in account, and onDisconnected2 drops them. isConnected needs both clients
 * plus a signed-in account in SignInStore. When connected, unlocking achievements and submitting
 * scores map the game's enums to string resources and run task API calls; otherwise they return
 * without sending anything. The two show methods open the Play Games screens, or post a
 * SignInErrorDialog to the UI thread to prompt for sign-in.
 */
package app.signin;

import gamesclient.AchievementsApi;
import gamesclient.LeaderboardsApi;
import gamesclient.SubmitScoreCall;
import gamesclient.UnlockAchievementCall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.GameMode;

import common.Checks;
import core.AppServices;
import gamesapi.GamesApi;
import gmsapi.ApiStatusException;
import services.GameServices;
import signinapi.SignInClient;
import signinutil.SignInStore;

public final class GamesHelper implements GameServices {

    public final Activity activity;

    /**
     * Read by SignInErrorDialog to build the sign-in intent.
     */
    public SignInClient signInClient;

    public LeaderboardsApi leaderboardsClient;
    public AchievementsApi achievementsClient;

    /**
     * Read by SilentSignInListener after a successful sign-in to reach the manager whose outbox is
     * synced.
     */
    public GameServices.Listener listener;

    public GamesHelper(Activity activity1) {
        activity = activity1;
    }

    // Shows the formatted error message together with the status code of the failure
    public static void showError(GamesHelper helper, Exception exception, String details) {
        // The format arguments are the details, then the status code (0 when the exception is not
        // an ApiStatusException), then the exception itself.
        Object[] args = {details, exception instanceof ApiStatusException ? ((ApiStatusException) exception).status.statusCode : 0, exception};
        Context activity = helper.activity;
        String string = activity.getString(2131624017, args);
        new AlertDialog.Builder(activity).setMessage(string).setNeutralButton(android.R.string.ok, null).show();
    }

    public final boolean isConnected() {
        // The clients are null before onConnected2 and after onDisconnected2, so a stored account
        // alone is not enough.
        return SignInStore.getInstance(activity).getSignedInAccount() != null && achievementsClient != null && leaderboardsClient != null;
    }

    public final void onConnected2(GoogleSignInAccount what) {
        Log.d("GPGS", "onConnected(): connected to Google APIs");

        Checks.checkNotNull(what, "GoogleSignInAccount must not be null");
        // Both clients are built from options for the same account.
        achievementsClient = new AchievementsApi(activity, GamesApi.optionsFor(what));
        leaderboardsClient = new LeaderboardsApi(activity, GamesApi.optionsFor(what));
    }

    public final void onDisconnected2() {
        Log.d("GPGS", "onDisconnected()");

        achievementsClient = null;
        leaderboardsClient = null;
    }

    public final void unlockAchievement(AppstoreAchievementDefinition achievement) {
        // When not connected, nothing is sent and nothing is queued here.
        if (!isConnected()) {
            return;
        }

        Integer id = null;
        switch (achievement) {
            case BUBBLE_ADEPT:
                id = 2131623937;
                break;
            case BUBBLE_EXPERT:
                id = 2131623938;
                break;
            case BUBBLE_MASTER:
                id = 2131623939;
                break;
            case ONE_MORE_BUBBLE:
                id = 2131623940;
                break;
            case POP_STAR:
                id = 2131623941;
                break;
            case UPGRADED:
                id = 2131623942;
                break;
            // An unmapped achievement is only logged; id stays null, so nothing is sent.
            default:
                AppServices.shared.warn("GPGS", "Unhandled achievement definition " + achievement);
        }

        if (id != null) {
            // The resource id resolves to the achievement id string that the unlock call sends.
            String achievementId = activity.getString(id.intValue());
            TaskApiCall.Builder builder = TaskApiCall.builder();
            UnlockAchievementCall call = new UnlockAchievementCall();
            call.achievementId = achievementId;
            builder.a = call;
            builder.d = 6605;
            achievementsClient.execute(1, builder.build());
        }
    }

    public final void submitScore(GameMode mode, int score) {
        if (!isConnected()) {
            return;
        }

        String id = null;
        // The switch goes by ordinal, so the order of GameMode constants decides the leaderboard.
        // Ordinals 0 to 2 each have a leaderboard string, and any other value throws, unlike
        // unlockAchievement, which only warns.
        switch (mode.ordinal()) {
            case 0:
                id = activity.getString(2131623988);
                break;
            case 1:
                id = activity.getString(2131623990);
                break;
            case 2:
                id = activity.getString(2131623989);
                break;
            default:
                throw new IllegalArgumentException("Unhandled game mode " + mode);
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // SubmitScoreCall takes the score first, then the leaderboard id.
        builder.a = new SubmitScoreCall(score, id);
        builder.d = 6637;
        leaderboardsClient.execute(1, builder.build());
    }

    // The leaderboard and achievement screens need a signed-in player; without one the player is
    // asked to sign in first.
    public final void showLeaderboards() {
        if (!isConnected()) {
            activity.runOnUiThread(new SignInErrorDialog(this, SIGN_IN_PROMPT));
            return;
        }
        // The screen opens only when the intent task succeeds; no failure listener is attached.
        // The result comes back to the activity with request code 9004.
        leaderboardsClient.getAllLeaderboardsIntent().addOnSuccessListener(intent -> activity.startActivityForResult(intent, 9004));
    }

    public final void showAchievements() {
        if (!isConnected()) {
            activity.runOnUiThread(new SignInErrorDialog(this, SIGN_IN_PROMPT));
            return;
        }
        // Same pattern as the leaderboards screen, with request code 9003.
        achievementsClient.getAchievementsIntent().addOnSuccessListener(intent -> activity.startActivityForResult(intent, 9003));
    }

    /**
     * Used as the dialog message when either Play Games screen is requested without a connection.
     */
    public static final String SIGN_IN_PROMPT = "Sign in to Google Play Games?";
}
