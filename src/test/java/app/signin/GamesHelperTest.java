/*
 * Exercises the Play Games connection through GameServicesManager and its GamesHelper. While
 * signed in, achievement unlocks and leaderboard scores go straight to the clients; otherwise they
 * wait in a SharedPreferences outbox, which a sign-in replays and then empties. The tests also tap
 * the menu's leaderboard and achievement buttons to see which intent starts, and they drive the
 * sign-in prompt and the error dialogs. Each test starts a fresh GameHost and reads the outbox
 * under the same preferences name the manager uses.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import app.bubble.PlayScreen;
import app.menu2.MainMenuScreen;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.google.android.gms.tasks.Tasks;
import gmsapi.ApiStatusException;
import launcher.GameHost;
import services.GameServicesManager;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesHelperTest {
	/**
	 * Opens the preferences file in which the manager queues unlocks and scores while offline.
	 */
	static SharedPreferences outbox() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameServicesManager.OUTBOX, Context.MODE_PRIVATE);
	}

	/**
	 * Reaches the helper that the manager delegates to.
	 */
	static GamesHelper games(GameHost host) {
		return (GamesHelper) ((GameServicesManager) host.activity.game.gameServices).services;
	}

	@Test
	public void theSilentSignInAtStartReplaysTheOutboxAndAFailedOneKeepsIt() throws Exception {
		// Booleans are achievement unlocks and strings are scores under a leaderboard key; only
		// the true unlock is replayed, since ach_ba is missing from the unlocked set below.
		outbox().edit().putBoolean("ach_up", true).putBoolean("ach_ba", false).putString("lbar", "120").putString("lb", "80").commit();
		GameHost host = new GameHost(720, 1280);
		host.frame();
		GamesHelper games = games(host);
		assertEquals(Collections.singleton("ach_up"), games.achievementsClient.unlocked);
		// lbar and lb map to ARCADE and PUZZLE, and the stored text scores come back as integers.
		assertEquals(Map.of("ARCADE", 120, "PUZZLE", 80), games.leaderboardsClient.scores);
		assertTrue(outbox().getAll().isEmpty());

		outbox().edit().putBoolean("ach_ps", true).commit();
		// A silent sign-in that fails with status 4 drops both clients, so the entry queued just
		// before it stays in the outbox.
		new SilentSignInListener(games).onComplete(Tasks.forException(new ApiStatusException(4)));
		host.frame();
		assertNull(games.achievementsClient);
		assertNull(games.leaderboardsClient);
		assertEquals(Map.of("ach_ps", true), outbox().getAll());
	}

	@Test
	public void achievementsAndScoresReachTheClientsWhileConnectedAndWaitInTheOutboxOtherwise() throws Exception {
		GameHost host = new GameHost(720, 1280);
		host.frame();
		GameServicesManager services = (GameServicesManager) host.activity.game.gameServices;
		GamesHelper games = games(host);
		services.unlockAchievement(AppstoreAchievementDefinition.POP_STAR);
		services.submitScore(GameMode.COLORS, 50);
		assertEquals(Collections.singleton("ach_ps"), games.achievementsClient.unlocked);
		assertEquals(Map.of("COLORS", 50), games.leaderboardsClient.scores);

		// After the disconnect, calls are queued instead of sent.
		games.onDisconnected2();
		services.unlockAchievement(AppstoreAchievementDefinition.UPGRADED);
		services.submitScore(GameMode.ARCADE, 70);
		services.submitScore(GameMode.ARCADE, 30);
		services.submitScore(GameMode.COLORS, 90);
		// For ARCADE the outbox keeps 70 over the later 30.
		assertEquals(Map.of("ach_up", true, "lbar", "70"), outbox().getAll());
	}

	@Test
	public void leaderboardsAndAchievementsOpenTheirScreensAndAskToSignInWhileSignedOut() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		Table footer = (Table) menu.midPanel.getChildren().get(3);
		ShadowActivity activity = shadowOf(host.activity);
		// Footer child 1 is the leaderboards button, and the leaderboard screen starts for a
		// result with request code 9004.
		host.tap(footer.getChildren().get(1), menu.root);
		ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started.intent.getAction());
		assertEquals(9004, started.requestCode);

		// Footer child 2 opens settings, whose fourth options row is the achievements entry,
		// started with code 9003.
		host.tap(footer.getChildren().get(2), menu.root);
		host.tap(((PlayScreen.SettingsRow) menu.playScreen.optionsTable.getChildren().get(3)).button, menu.root);
		started = activity.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started.intent.getAction());
		assertEquals(9003, started.requestCode);

		// Once disconnected, the same row opens a sign-in prompt instead; its positive button
		// starts the sign-in activity with code 9001 and closes the prompt.
		games(host).onDisconnected2();
		host.tap(((PlayScreen.SettingsRow) menu.playScreen.optionsTable.getChildren().get(3)).button, menu.root);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Google Play Game Services", shadowOf(prompt).getTitle().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the click posted before the started activity is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		started = activity.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.auth.APPAUTH_SIGN_IN", started.intent.getAction());
		assertEquals(9001, started.requestCode);
		assertFalse(prompt.isShowing());
	}

	@Test
	public void noOnlyClosesThePromptAndAnErrorShowsItsStatusCode() throws Exception {
		GameHost host = new GameHost(720, 1280);
		GamesHelper games = games(host);
		new SignInErrorDialog(games, "Sign in?").run();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the prompt and starts nothing.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertNull(shadowOf(host.activity).getNextStartedActivityForResult());

		// The error message puts the status code in parentheses ahead of the exception's text, and
		// an exception that carries no status reads as status 0.
		GamesHelper.showError(games, new ApiStatusException(4), "Sign-in failed");
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.startsWith("Sign-in failed (status 4): gmsapi.ApiStatusException"));
		GamesHelper.showError(games, new IllegalStateException(), "Lost");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Lost (status 0)"));
	}
}
