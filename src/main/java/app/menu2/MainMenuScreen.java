package app.menu2;

import K0.E_2;
import K0.y_2;

import M0.G_2;

import settings.AboutListener;
import settings.AchievementsListener;
import settings.BackButtonListener;
import settings.ControlsToggleListener;
import app.bubble.PlayScreen;
import settings.RestoreListener;
import settings.SoundToggleListener;
import settings.TutorialListener;
import settings.VibrationToggleListener;

import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import app.game.ScreenController;
import app.game.SettingsStore;

import com.google.android.gms.internal.ads.wv;
import com.fennorio.onemorebubble.model.serializable.BubbleColor;
import com.fennorio.onemorebubble.model.serializable.Controls;
import com.fennorio.onemorebubble.model.serializable.GameMode;

import ui.ActorFactory;
import ui.GameStage;

import app.stage.PressableButton;
import app.stage.ToggleButton;

import appinfo.AndroidAppInfo;
import audio.SoundManager;
import billing.BillingManager;
import input.MenuInputProcessor;
import launcher.AndroidPlatform;
import launcher.DialogTask;
import playstore.PlayBillingService;

import m0.x_2;

public final class MainMenuScreen extends BaseScreen {
	public static final class BubbleActor extends I0.b_2 {
		public final GameAssets game;
		public float cachedSize;
		public L0.g_2 bubbleTexture;

		public BubbleActor(GameAssets game) {
			this.game = game;

			// Starting at -1 makes the first q() call fetch bubbleTexture, which is still null
			// before then.
			cachedSize = -1;
		}

		@Override
		public final void q(r0.k_2 batch, float parentAlpha) {
			batch.q(r);

			float groupSize = k;
			// The drawable is cached per k value and fetched again only when k differs from the
			// previous draw.
			if (cachedSize != groupSize) {
				cachedSize = groupSize;
				bubbleTexture = game.getBubbleDrawable(cachedSize);
			}

			// Subtracting half of k and l puts (i, j) at the centre. For example, i=300 and k=50
			// give drawX=275.
			float drawX = i - k / 2;
			float drawY = j - l / 2;
			bubbleTexture.c(batch, drawX, drawY, k, l);
		}
	}

	public static final class BubbleSpawner extends I0.e_2 {
		public final GameAssets game;

		public float spawnTimer;

		public BubbleSpawner(GameAssets game) {
			w = false;

			this.game = game;
			spawnTimer = 0f;
		}

		/**
		 * An immediate spawn sets spawnTimer to 4, which pushes back the next timed spawn.
		 */
		public final void spawnBubble(float x, float y, boolean immediate) {
			if (immediate) {
				spawnTimer = 4f;
			}

			BubbleActor bubble = new BubbleActor(game);

			q0.a_2 bubbleColor = new q0.a_2(BubbleColor.RANDOMIZABLE_WITH_YELLOW.get(E0.h_2.a.nextInt(BubbleColor.RANDOMIZABLE_WITH_YELLOW.b)).getColor()); // copy so the shared palette color keeps its alpha
			bubbleColor.d = .4f;
			bubble.r.d(bubbleColor);
			bubble.I(50f, 50f);
			bubble.F(x, y);

			J0.n_2 growAction = J0.a_2.v(2000f, 2000f, 3f, E0.f_2.b);
			J0.b_2 fadeAction = (J0.b_2) J0.a_2.a(J0.b_2.class);
			fadeAction.j = 0f;
			fadeAction.d = 3f;
			fadeAction.f = E0.f_2.e;
			J0.g_2 growAndFade = (J0.g_2) J0.a_2.a(J0.g_2.class);
			growAndFade.f(growAction);
			growAndFade.f(fadeAction);
			bubble.l(J0.a_2.s(growAndFade, J0.a_2.q()));

			P(bubble);
		}

		@Override
		public final void k(float v) {
			super.k(v);

			spawnTimer -= v;
			// The next interval is drawn from 0.8 to 1.2. Bubbles stay 100 in from each edge, so
			// k=720 gives x between 100 and 620.
			if (spawnTimer <= 0f) {
				spawnTimer = E0.h_2.e(.8f, 1.2f);

				spawnBubble(E0.h_2.e(100f, k - 100f), E0.h_2.e(100f, l - 100f), false);
			}
		}
	}

	/**
	 * Card showing the "Game Mode" header, the current mode name and a badge whose visibility
	 * updateNewModesBadge sets.
	 */
	public static final class GameModeCard extends ToggleButton {
		public final K0.i_2 modeLabel;
		public final K0.f_2 newModesBadge;

		public GameModeCard(GameAssets game, ActorFactory widgetFactory) {
			super(widgetFactory.painter, game.loadingAtlas.g("gamemodeborder"), FileInfoJsonAdapter.getScaleFactor(game.densityLevel));

			// The same color for up and down means pressing doesn't change the card's tint.
			q0.a_2 bgColor = GameAssets.PALETTE_9;
			C(bgColor);
			downColor = bgColor;
			upColor = bgColor;
			C(bgColor);

			K0.i_2 titleLabel = widgetFactory.createHeaderLabel("Game Mode", GameAssets.PALETTE_5, .8f);
			modeLabel = widgetFactory.createLabel("", GameAssets.PALETTE_8, .95f);
			d0(titleLabel).k(-10f);
			n0();
			K0.c_2 modeCell = d0(modeLabel);
			modeCell.k = E_2.g_2.b(-10f);
			modeCell.k(6f);
			newModesBadge = widgetFactory.createImage(game.loadingAtlas.g("newgamemodes"));
			newModesBadge.f = I0.i_2.disabled;
			newModesBadge.F(420f, 110f);

			J0.k_2 s1 = (J0.k_2) J0.a_2.a(J0.k_2.class);
			s1.j = -.15f;
			s1.k = -.15f;
			s1.d = .3f;
			s1.f = null;

			// s2 mirrors s1's -0.15 with +0.15 over the same 0.3.
			J0.k_2 s2 = (J0.k_2) J0.a_2.a(J0.k_2.class);
			s2.j = .15f;
			s2.k = .15f;
			s2.d = .3f;
			s2.f = null;
			newModesBadge.l(J0.a_2.m(J0.a_2.s(s1, s2)));

			P(newModesBadge);
		}
	}

	public final GameAssets assets;
	public final SoundManager soundManager;
	public final BillingManager billing;
	public final ActorFactory widgetFactory;
	public final SettingsStore settingsStore;

	public GameScreen gameScreen;
	public OverlayPanel gameScreenPanel;
	public PlayScreen playScreen;
	public BubbleSpawner bubbleSpawner;
	public GameStage root;
	public y_2 midPanel;

	public MainMenuScreen(ScreenController screens) {
		super(screens, Screen.MAIN_MENU);

		assets = screens.screenHud;
		settingsStore = screens.screenInput;
		billing = screens.screenEffects;
		soundManager = screens.screenAds;
		widgetFactory = screens.screenAssets;
	}

	/**
	 * The badge is always hidden until the tutorial is done. After that it shows while at least
	 * one GameMode is missing from the played set.
	 */
	public final void updateNewModesBadge(GameModeCard gameModesCard) {
		boolean showNewBadge = false;
		if (settingsStore.data.isTutorialDone()) {
			for (GameMode mode : GameMode.values()) {
				if (!settingsStore.data.getPlayedGameModes().contains(mode)) {
					showNewBadge = true;
					break;
				}
			}
		}

		gameModesCard.newModesBadge.g = showNewBadge;
	}

	@Override
	public final void show() {
		root = host.stageFactory.f(host.batch, settingsStore.data.getViewportMode());
		h0.j_2[] processors = {new MenuInputProcessor(), root};
		h0.i_2 multiplexer = new h0.i_2(processors);
		x_2 input = (x_2) D2.a_2.g;
		synchronized (input) {
			input.E = multiplexer;
		}
		// BACK (key code 4) closes only the first open overlay, checked in the order gameScreen,
		// gameScreenPanel, playScreen. The DialogTask appears only when none is open. Every key
		// code returns true, not just BACK.
		root.c.m(new I0.g_2() {
			@Override
			public final boolean d(int keycode) {
				// Android BACK key
				if (keycode == 4) {
					if (gameScreen != null && gameScreen.g) {
						gameScreen.close();
					}
					else if (gameScreenPanel != null && gameScreenPanel.g) {
						gameScreenPanel.g = false;
						gameScreenPanel.A();
					}
					else if (playScreen != null && playScreen.g) {
						playScreen.g = false;
						playScreen.T();
						playScreen.A();
						// Settings are saved on BACK only when a listener is set. The cast relies
						// on show() installing a MainMenuSettingsCallback.
						if (playScreen.listener != null) {
							((MainMenuSettingsCallback) playScreen.listener).delegate.settingsStore.save();
						}
					}
					else {
						AndroidPlatform androidPlatform = (AndroidPlatform) host.platform;
						androidPlatform.activity.runOnUiThread(new DialogTask(androidPlatform, new NoOpCallback()));
					}
				}

				return true;
			}

			@Override
			public final boolean g(I0.f_2 event, float x, float y, int pointer, int button) {
				// Taps spawn a bubble only while gameScreen is not open.
				if (!gameScreen.g) {
					bubbleSpawner.spawnBubble(x, y, true);
				}
				return false;
			}
		});

		bubbleSpawner = new BubbleSpawner(assets);

		midPanel = new y_2();

		L0.g_2 logoRegion = assets.loadingAtlas.g("logo");
		I0.b_2 logo = widgetFactory.createImage(logoRegion);

		PressableButton playButton = widgetFactory.createButton(assets.loadingAtlas.g("play"), GameAssets.PALETTE_5);
		playButton.animateOnPress = false;
		playButton.tint.d(GameAssets.PALETTE_8);
		{
			J0.l_2 a1 = J0.a_2.r(.91f, .91f, .6f, E0.f_2.g);
			J0.l_2 a2 = J0.a_2.r(.9f, .9f, .08f, E0.f_2.a);
			J0.l_2 a3 = J0.a_2.r(.91f, .91f, .08f, E0.f_2.a);
			J0.l_2 a4 = J0.a_2.r(1f, 1f, .6f, E0.f_2.h);
			J0.c_2 delayAction = J0.a_2.i(.2f);
			J0.m_2 seqAction = (J0.m_2) J0.a_2.a(J0.m_2.class);
			seqAction.f(a1);
			seqAction.f(a2);
			seqAction.f(a3);
			seqAction.f(a4);
			seqAction.f(delayAction);
			playButton.l(J0.a_2.m(seqAction));
		}
		playButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				M0.x_2<LaunchParam, Object> launchParams = new M0.x_2<>();
				// Pressing play before the tutorial is done launches the tutorial and forces
				// ARCADE as the stored mode.
				boolean userDidTutorial = settingsStore.data.isTutorialDone();
				boolean isTutorial = !userDidTutorial;
				launchParams.k(LaunchParam.IS_TUTORIAL, isTutorial);
				if (isTutorial) {
					settingsStore.data.setGameMode(GameMode.ARCADE);
				}

				host.showScreen(Screen.ENDLESS, launchParams);
			}
		};

		GameModeCard gameModesCard = new GameModeCard(assets, widgetFactory);
		String gameModeName = settingsStore.data.getGameMode().getDisplayName();
		gameModesCard.modeLabel.T(gameModeName);
		updateNewModesBadge(gameModesCard);
		gameModesCard.m(new L0.d_2() {
			@Override
			public final void b() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				// Cycles ARCADE to COLORS to PUZZLE and back to ARCADE. Any other GameMode value
				// throws, so a new mode needs a case here. Every tap also refreshes the badge and
				// saves.
				GameMode newMode;
				switch(settingsStore.data.getGameMode()) {
					case ARCADE:
						newMode = GameMode.COLORS;
						break;
					case COLORS:
						newMode = GameMode.PUZZLE;
						break;
					case PUZZLE:
						newMode = GameMode.ARCADE;
						break;
					default:
						throw new IllegalArgumentException("Unhandled game mode " + settingsStore.data.getGameMode());
				}

				settingsStore.data.setGameMode(newMode);
				gameModesCard.modeLabel.T(newMode.getDisplayName());
				updateNewModesBadge(gameModesCard);

				settingsStore.save();
			}
		});

		y_2 footer = new y_2();

		PressableButton shopButton = widgetFactory.createButton(assets.loadingAtlas.g("shop"), q0.a_2.e);
		shopButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				gameScreen.open(GameScreen.Tab.POWERUPS);
			}
		};

		PressableButton leaderboardButton = widgetFactory.createButton(assets.loadingAtlas.g("leaderboards"), q0.a_2.e);
		leaderboardButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				host.gameServices.showLeaderboards();
			}
		};

		PressableButton settingsButton = widgetFactory.createButton(assets.loadingAtlas.g("settings"), q0.a_2.e);
		settingsButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				// The whole settings panel is rebuilt on every press, and its fields are replaced
				// each time.
				PlayScreen panel = playScreen;
				boolean soundOn = settingsStore.data.isSoundOn();
				boolean vibrationOn = settingsStore.data.isVibrationOn();
				Controls controls = settingsStore.data.getControls();
				panel.g = true;
				GameAssets panelAssets = panel.assets;
				L0.g_2 backgroundDrawable = panelAssets.getColorDrawable(GameAssets.PALETTE_4);
				(panel.background = new K0.f_2(backgroundDrawable)).F(0f, 0f);
				(panel.headerTable = new y_2()).m0(20f);
				panel.headerTable.E(170f);
				L0.g_2 backRegion = panelAssets.loadingAtlas.g("back");
				ActorFactory panelFactory = panel.widgetFactory;
				PressableButton backButton = panelFactory.createButton(backRegion, GameAssets.PALETTE_5);
				backButton.listener = new BackButtonListener(panel);
				K0.i_2 versionLabel = panelFactory.createTextLabel("v" + panel.version, GameAssets.PALETTE_5);
				K0.c_2 backCell = panel.headerTable.d0(backButton);
				backCell.i();
				backCell.r();
				backCell.d();
				backCell.q(backButton.k, backButton.l);
				K0.c_2 versionCell = panel.headerTable.d0(versionLabel);
				versionCell.o();
				versionCell.r();
				versionCell.d();
				PlayScreen.SettingsRow soundRow = panel.new SettingsRow("", panelAssets.loadingAtlas.g("settingssoundon"));
				(panel.soundButton = soundRow.button).checkedDrawable = panelAssets.loadingAtlas.g("settingssoundoff");
				panel.soundButton.listener = new SoundToggleListener(panel);
				panel.soundLabel = soundRow.label;
				PlayScreen.SettingsRow vibrationRow = panel.new SettingsRow("", panelAssets.loadingAtlas.g("settingsvibrationon"));
				(panel.vibrationButton = vibrationRow.button).checkedDrawable = panelAssets.loadingAtlas.g("settingsvibrationoff");
				panel.vibrationButton.listener = new VibrationToggleListener(panel);
				panel.vibrationLabel = vibrationRow.label;
				PlayScreen.SettingsRow controlsRow = panel.new SettingsRow("", panelAssets.loadingAtlas.g("settingscontrolsdefault"));
				(panel.controlsButton = controlsRow.button).checkedDrawable = panelAssets.loadingAtlas.g("settingscontrolsslingshot");
				panel.controlsButton.listener = new ControlsToggleListener(panel);
				panel.controlsLabel = controlsRow.label;
				PlayScreen.SettingsRow achievementsRow = panel.new SettingsRow("Achievements", panelAssets.loadingAtlas.g("settingsachievements"));
				achievementsRow.button.listener = new AchievementsListener(panel);
				PlayScreen.SettingsRow tutorialRow = panel.new SettingsRow("Tutorial", panelAssets.loadingAtlas.g("settingstutorial"));
				tutorialRow.button.listener = new TutorialListener(panel);
				PlayScreen.SettingsRow aboutRow = panel.new SettingsRow("About", panelAssets.loadingAtlas.g("settingsabout"));
				aboutRow.button.listener = new AboutListener(panel);
				panel.new SettingsRow("Restore Purchases", panelAssets.loadingAtlas.g("settingsrestore")).button.listener = new RestoreListener(panel);
				y_2 optionsTable = new y_2();
				panel.optionsTable = optionsTable;
				optionsTable.Z = 2;
				K0.c_2 optionCell = optionsTable.d0(soundRow);
				optionCell.h(200f);
				optionCell.g();
				panel.optionsTable.n0();
				// The vibration row is added only when the vibrator's a flag is set. Otherwise the
				// table skips straight to controls.
				if (((wv) panel.vibration.vibrator).a) {
					optionCell = panel.optionsTable.d0(vibrationRow);
					optionCell.h(200f);
					optionCell.g();
					panel.optionsTable.n0();
				}
				optionCell = panel.optionsTable.d0(controlsRow);
				optionCell.h(200f);
				optionCell.g();
				panel.optionsTable.n0();
				optionCell = panel.optionsTable.d0(achievementsRow);
				optionCell.h(200f);
				optionCell.g();
				panel.optionsTable.n0();
				optionCell = panel.optionsTable.d0(tutorialRow);
				optionCell.h(200f);
				optionCell.g();
				panel.optionsTable.n0();
				optionCell = panel.optionsTable.d0(aboutRow);
				optionCell.h(200f);
				optionCell.g();
				panel.P(panel.background);
				panel.P(panel.headerTable);
				panel.P(panel.optionsTable);
				panel.stage.B(panel);
				// A checked toggle shows the "off" drawable, so the checked state is the inverse
				// of the setting.
				panel.soundButton.setChecked(!soundOn);
				if (soundOn) {
					panel.soundLabel.T("Sound ON");
				} else {
					panel.soundLabel.T("Sound OFF");
				}
				panel.vibrationButton.setChecked(!vibrationOn);
				if (vibrationOn) {
					panel.vibrationLabel.T("Haptic Feedback ON");
				} else {
					panel.vibrationLabel.T("Haptic Feedback OFF");
				}
				panel.showControls(controls);
				int unusedValue = D2.a_2.e.c;
				panel.updateLayout();
			}
		};

		K0.c_2 cell = footer.d0(shopButton);
		cell.d();
		cell.q(shopButton.k, shopButton.l);
		cell = footer.d0(leaderboardButton);
		cell.d();
		cell.q(leaderboardButton.k, leaderboardButton.l);
		cell = footer.d0(settingsButton);
		cell.d();
		cell.q(settingsButton.k, settingsButton.l);
		cell = midPanel.d0(logo);
		cell.d();
		cell.q(logo.k, logo.l);
		cell.n(60f);
		midPanel.n0();
		cell = midPanel.d0(playButton);
		cell.d();
		cell.q(playButton.k, playButton.l);
		midPanel.n0();
		cell = midPanel.d0(gameModesCard);
		cell.d();
		cell.q(gameModesCard.k, gameModesCard.l);
		midPanel.n0();
		cell = midPanel.d0(footer);
		cell.g();
		cell.s = 1;

		root.B(bubbleSpawner);
		root.B(midPanel);

		// The three overlays are assigned only here, after the menu actors are added to root. BACK
		// handling and resize() read them.
		gameScreen = new GameScreen(host, root);
		gameScreen.purchaseListener = new PowerUpPurchaseHandler(this);

		playScreen = new PlayScreen(host, root, ((AndroidAppInfo) host.appInfo).versionName);
		playScreen.listener = new MainMenuSettingsCallback(this);

		gameScreenPanel = new OverlayPanel(host, root);
	}

	@Override
	public final void update(float v) {
		root.A(v);

		G_2.a(GameAssets.PALETTE_1);
		root.E();
	}

	@Override
	public final void disposeStage() {
		root.a();
	}

	@Override
	public final void resize(int width, int height) {
		// Insets must be updated before midPanel is placed, because its height subtracts topInset.
		// For example, c=1280, topInset=40 and j=60 give 1180.
		root.a.b(width, height);
		root.updateInsets(width, height);
		bubbleSpawner.I(root.a.b, root.a.c);
		midPanel.M(root.bottomInset);
		midPanel.I(root.a.b, root.a.c - root.topInset - midPanel.j);

		// Only overlays that are currently open get their layout redone.
		if (gameScreen.g) {
			gameScreen.updateLayout();
		}
		if (playScreen.g) {
			playScreen.updateLayout();
		}
		if (gameScreenPanel.g) {
			gameScreenPanel.updateLayout();
		}
	}

	@Override
	public final void pause() {}

	@Override
	public final void release() {
		((PlayBillingService) billing.service).listener = null;
		disposeStage();
	}
}
