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
		final AndroidPlatformBridge platform = new AndroidPlatformBridge(this);
		game = new ScreenController(new PlayBillingEvents(), new DefaultScreenFactory(platform), platform,
				new AndroidAudioBridge(), new AndroidAnalyticsBridge(this), new H_2(), new AndroidPhysicsBridge(),
				new AndroidRenderBridge(), new AndroidStoreBridge(), new AndroidAdBridge(), new AndroidEventBridge());
		initialize(game, new AndroidApplicationConfiguration());
	}
}
