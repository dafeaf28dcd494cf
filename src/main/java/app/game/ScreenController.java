/*
 * Acts as the libGDX game object: the constructor only stores the platform bridges, create builds
 * the state every screen shares, and switchScreen replaces the active screen. Screens reach
 * settings, assets, sound, ads and analytics through the public fields, so create must have run
 * before any screen is built. Each frame, render draws the active screen and then updates the
 * sound manager.
 */
package app.game;

import F1.r0_2;

import J1.C0_2;
import J1.H_2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ObjectMap;

import app.admanager.AdManager;
import app.ads.AdBridge;
import app.androidads.AndroidAdBridge;
import app.androidanalytics.AndroidAnalyticsBridge;
import app.androidbilling.PlayBillingEvents;
import app.androidevents.AndroidEventBridge;
import app.androidphysics.AndroidPhysicsBridge;
import app.androidrender.AndroidRenderBridge;
import app.androidscreenfactory.DefaultScreenFactory;
import app.androidstore.AndroidStoreBridge;
import app.audio.AndroidAudioBridge;
import app.audio.AudioBridge;
import app.billing.BillingEvents;
import app.billing.BillingManager;
import app.bubble.GameWorld;
import app.bubble.PurchaseState;
import app.events.EventBridge;
import app.physics.PhysicsBridge;
import app.platform.AndroidPlatformBridge;
import app.platform.PlatformBridge;
import app.render.RenderBridge;
import app.screenfactory.ScreenAssets;
import app.screenfactory.ScreenFactory;
import app.sound.SoundManager;
import app.state.StoreState;
import app.store.ScreenMusic;
import app.store.StoreBridge;

import com.google.android.gms.internal.ads.HC;
import com.google.android.gms.internal.ads.wv;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;
import analytics.AnalyticsHolder;
import appinfo.AndroidAppInfo;
import platform.FontLoader;
import platform.Platform;
import services.GameServices;

import ui.ActorFactory;

import app.menu2.BaseScreen;
import app.menu2.LoadingScreen;
import app.menu2.MainMenuScreen;
import app.menu2.Screen;
import app.menu2.ScreenParam;


public final class ScreenController extends Game
{

	public ActorFactory screenAds;

	public final AdBridge adBridge;

	public ScreenAssets screenAssets;

	public SoundManager scoreBoard;

	public AdManager adState;

	public GameAssets screenHud;

	public final ScreenFactory screenFactory;

	/** The same factory, under the name the menus read. */
	public final ScreenFactory stageFactory;

	public BaseScreen __currentScreen;

	public final EventBridge eventBridge;

	public HC rewardState;

	public SpriteBatch batch;

	public final J1.H_2 inputBridge;

	public final PhysicsBridge physicsBridge;

	public BillingManager screenEffects;

	public SettingsStore gameState;

	public final BillingEvents game;

	public ScreenMusic screenMusic;

	public final AudioBridge audioBridge;

	public PurchaseState purchaseState;

	public final PlatformBridge platformBridge;

	public r0_2 profileState;

	public final AndroidAnalyticsBridge analyticsBridge;

	public StoreState storeState;

	public final RenderBridge renderBridge;

	public C0_2 tutorialState;

	public final StoreBridge storeBridge;

	public AndroidAppInfo appInfo;

	public GameServices gameServices;

	public Analytics analytics;

	/** Where dialogs and messages are shown: the message bridge, under the name the menus read. */
	public final Platform platform;

	public ScreenController(
		final PlayBillingEvents game,
		final DefaultScreenFactory screenFactory,
		final AndroidPlatformBridge platformBridge,
		final AndroidAudioBridge audioBridge,
		final AndroidAnalyticsBridge analyticsBridge,
		final H_2 inputBridge,
		final AndroidPhysicsBridge physicsBridge,
		final AndroidRenderBridge renderBridge,
		final AndroidStoreBridge storeBridge,
		final AndroidAdBridge adBridge,
		final AndroidEventBridge eventBridge)
	{
		this.game =  game;
		this.screenFactory = screenFactory;
		this.stageFactory = screenFactory;
		this.platformBridge = platformBridge;
		this.audioBridge = audioBridge;
		this.analyticsBridge = analyticsBridge;
		// platform and analyticsBridge hold the same object.
		this.platform = analyticsBridge;
		this.inputBridge = inputBridge;
		this.physicsBridge = physicsBridge;
		this.renderBridge = renderBridge;
		this.storeBridge = storeBridge;
		this.adBridge = adBridge;
		this.eventBridge = eventBridge;
	}

	/**
	 * Called by libGDX once the surface exists: builds what the screens share, then shows the
	 * loading screen.
	 */
	@Override
	public final void create()
	{
		// Settings come first because the sound manager, the font loader and the ad manager below
		// all read them.
		gameState = new SettingsStore();
		// GameAssets reads the window size from Gdx.graphics to choose its density level, so it is
		// built here rather than in the constructor.
		screenHud = new GameAssets();
		scoreBoard = new SoundManager(screenHud, gameState);
		// The vibrator check runs once, and its result is wrapped for tutorialState.
		tutorialState = new C0_2(new wv(Gdx.input.isPeripheralAvailable(Input.Peripheral.Vibrator)));
		screenAds = new ActorFactory(screenHud, new FontLoader(gameState, tutorialState));
		screenEffects = new BillingManager(game);
		// Billing starts only after gameState exists, because RemoveAdsListener reads and saves it
		// on each change.
		game.start(new RemoveAdsListener(this));
		// Ads start enabled only when the saved settings do not mark them as removed.
		adState = new AdManager((AndroidPlatformBridge) platformBridge, !gameState.settings.isAdsRemoved());
		batch = new SpriteBatch();
		appInfo = new AndroidAppInfo(((AndroidPlatformBridge) platformBridge).activity);
		analytics = new Analytics();
		analytics.tracker = new AnalyticsHolder(FirebaseAnalytics.getInstance(((AndroidPlatformBridge) platformBridge).activity));
		// The loading screen is shown last, after every field it may read is set.
		switchScreen(Screen.LOADING, new ObjectMap<ScreenParam,Object>());
	}

	@Override
	public final void render()
	{
		super.render();
		scoreBoard.update();
	}

	/** Shows the screen with no parameters. */
	public final void showScreen(final Screen screenName)
	{
		switchScreen(screenName,new ObjectMap<ScreenParam,Object>());
	}

	public final void showScreen(final Screen screenName,ObjectMap<ScreenParam,Object> parameters)
	{
		switchScreen(screenName,parameters);
	}

	public final void switchScreen(final Screen screenName,ObjectMap<ScreenParam,Object> parameters)
	{
		// The screen is picked by its enum position: 1 builds the loading screen, 2 the main menu
		// and 3 a new game world; any other position throws IllegalArgumentException.
		switch(screenName.ordinal())
		{
			case 1:
			{
				__currentScreen = new LoadingScreen(this);
				break;
			}
			case 2:
			{
				__currentScreen = new MainMenuScreen(this);
				break;
			}
			case 3:
			{
				// An empty map or a missing IS_TUTORIAL key gives null, which becomes false, so
				// only an explicit true starts the tutorial; a non-Boolean value would fail the
				// cast.
				final Boolean isTutorial = parameters.size==0 ? null : (Boolean) parameters.get(ScreenParam.IS_TUTORIAL);

				// The game mode comes from the saved settings, not from the parameters.
				__currentScreen = new GameWorld(this,isTutorial==null?Boolean.FALSE:isTutorial,gameState.settings.getGameMode());
				break;
			}
			default:
			{
				throw new IllegalArgumentException("Unknown Screen Name "+screenName);
			}
		}

		final BaseScreen nextScreen = __currentScreen;
		// screen is the libGDX Game field that super.render draws; it is set directly here instead
		// of through setScreen.
		final BaseScreen oldScreen = (BaseScreen) screen;

		if(oldScreen!=null)
		{
			// The outgoing screen is released before the new one is installed and shown.
			oldScreen.release();
		}

		screen = nextScreen;

		if(nextScreen!=null)
		{
			nextScreen.show();
			final BaseScreen current = (BaseScreen) screen;
			final Graphics metrics = Gdx.graphics;
			// The new screen is sized to the current window right after show, so it has the window
			// size before its first frame.
			current.resize(metrics.getWidth(),metrics.getHeight());
		}
	}
}
