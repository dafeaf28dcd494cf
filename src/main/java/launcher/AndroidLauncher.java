/*
 * Starts the app. On create it builds the ScreenController with one Android bridge for each
 * platform service and wires Play Games sign-in to the game services manager. It then hands the
 * game to libGDX and only after that asks for a silent sign-in.
 */
package launcher;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import J1.H_2;
import app.androidads.AndroidAdBridge;
import app.androidanalytics.AndroidAnalyticsBridge;
import app.androidbilling.PlayBillingEvents;
import app.androidevents.AndroidEventBridge;
import app.androidphysics.AndroidPhysicsBridge;
import app.androidrender.AndroidRenderBridge;
import app.androidscreenfactory.DefaultScreenFactory;
import app.androidstore.AndroidStoreBridge;
import app.audio.AndroidAudioBridge;
import app.game.ScreenController;
import app.platform.AndroidPlatformBridge;
import app.signin.GamesHelper;
import app.signin.SilentSignInListener;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import services.GameServicesListener;
import services.GameServicesManager;
import signinapi.SignInClient;

/**
 * The app's start: builds the game with its Android bridges and hands it to libGDX.
 */
public final class AndroidLauncher extends AndroidApplication
{
	public ScreenController game;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// One platform bridge serves both the screen factory and the controller.
		final AndroidPlatformBridge platform = new AndroidPlatformBridge(this);
		game = new ScreenController(new PlayBillingEvents(this), new DefaultScreenFactory(platform), platform,
				new AndroidAudioBridge(), new AndroidAnalyticsBridge(this), new H_2(), new AndroidPhysicsBridge(),
				new AndroidRenderBridge(), new AndroidStoreBridge(), new AndroidAdBridge(), new AndroidEventBridge());
		// The game reaches Play Games through its manager, which queues while signed out; the
		// silent sign-in replays that queue once libGDX runs.
		final GamesHelper games = new GamesHelper(this);
		games.signInClient = new SignInClient(this, new GoogleSignInOptions());
		final GameServicesManager gameServices = new GameServicesManager(games);
		// Gives the helper a way back to the manager, so that the sign-in code can reach it.
		games.listener = new GameServicesListener(gameServices);
		// Set before initialize, so the game already has its services when libGDX starts running
		// it.
		game.gameServices = gameServices;
		initialize(game, new AndroidApplicationConfiguration());
		// The completed sign-in task goes to SilentSignInListener together with the helper.
		games.signInClient.silentSignIn().addOnCompleteListener(new SilentSignInListener(games));
	}
}
