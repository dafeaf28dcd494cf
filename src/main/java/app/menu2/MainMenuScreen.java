/*
 * Builds and runs the main menu: a stage with drifting translucent bubbles behind a column holding
 * the logo, a pulsing play button, a game-mode selector and a footer of shop, leaderboard and
 * settings buttons. show() creates the stage, spawner, middle panel and overlays. update, resize
 * and the input handlers all read these, so show() must run first. The menu and its overlays share
 * the settings store: the play button and mode card read and write it, and the settings panel is
 * filled from it each time it opens. The back key closes the first visible overlay, or posts a
 * dialog task to the Android UI thread when none is open.
 */
package app.menu2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ScreenUtils;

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

import app.stage.PressableButton;
import app.stage.ToggleButton;

import appinfo.AndroidAppInfo;
import audio.SoundManager;
import app.billing.BillingManager;
import input.MenuInputProcessor;
import launcher.AndroidPlatform;
import launcher.DialogTask;
import playstore.PlayBillingService;

public final class MainMenuScreen extends BaseScreen {
	/**
	 * Bubble sprite whose position is its centre, not its lower-left corner; it fetches a drawable
	 * sized to its current width and reuses it until the width changes.
	 */
	public static final class BubbleActor extends Actor {
		public final GameAssets game;
		public float cachedSize;
		public Drawable bubbleTexture;

		public BubbleActor(GameAssets game) {
			this.game = game;

			// -1 never equals a real width, so the first draw always fetches a drawable.
			cachedSize = -1;
		}

		@Override
		public final void draw(Batch batch, float parentAlpha) {
			batch.setColor(getColor());

			float groupSize = getWidth();
			// While the grow action runs, the width changes every frame, so a new drawable is
			// fetched on most frames of a bubble's life.
			if (cachedSize != groupSize) {
				cachedSize = groupSize;
				bubbleTexture = game.getBubbleDrawable(cachedSize);
			}

			// Offsetting by half the size makes (x, y) the centre, which keeps a growing bubble
			// centred on the spot where it spawned.
			float drawX = getX() - getWidth() / 2;
			float drawY = getY() - getHeight() / 2;
			bubbleTexture.draw(batch, drawX, drawY, getWidth(), getHeight());
		}
	}

	/**
	 * Group that emits a bubble roughly once a second at a random spot, and also on demand; each
	 * bubble removes itself when its animation ends, so the group holds only live bubbles.
	 */
	public static final class BubbleSpawner extends Group {
		public final GameAssets game;

		public float spawnTimer;

		public BubbleSpawner(GameAssets game) {
			// With transform off, children are drawn without pushing a group transform, and the
			// group's own scale and rotation are ignored.
			setTransform(false);

			this.game = game;
			spawnTimer = 0f;
		}

		public final void spawnBubble(float x, float y, boolean immediate) {
			// A tap-triggered bubble holds off the automatic ones for 4 seconds, because act only
			// spawns when the timer reaches zero.
			if (immediate) {
				spawnTimer = 4f;
			}

			BubbleActor bubble = new BubbleActor(game);

			Color bubbleColor = new Color(BubbleColor.RANDOMIZABLE_WITH_YELLOW.get(MathUtils.random.nextInt(BubbleColor.RANDOMIZABLE_WITH_YELLOW.size)).getColor()); // copy so the shared palette color keeps its alpha
			bubbleColor.a = .4f;
			bubble.getColor().set(bubbleColor);
			bubble.setSize(50f, 50f);
			bubble.setPosition(x, y);

			// Over 3 seconds the bubble grows from 50 to 2000 units while its alpha fades from 0.4
			// to 0; the sequence then removes it from the group.
			SizeToAction growAction = Actions.sizeTo(2000f, 2000f, 3f, Interpolation.smooth);
			AlphaAction fadeAction = Actions.action(AlphaAction.class);
			fadeAction.setAlpha(0f);
			fadeAction.setDuration(3f);
			fadeAction.setInterpolation(Interpolation.fade);
			ParallelAction growAndFade = Actions.action(ParallelAction.class);
			growAndFade.addAction(growAction);
			growAndFade.addAction(fadeAction);
			bubble.addAction(Actions.sequence(growAndFade, Actions.removeActor()));

			addActor(bubble);
		}

		@Override
		public final void act(float v) {
			super.act(v);

			spawnTimer -= v;
			if (spawnTimer <= 0f) {
				// Example: after a reset to 1.0, sixty frames of 1/60 s bring the timer back to
				// zero, so the next bubble appears after about a second, placed at least 100 units
				// inside each edge.
				spawnTimer = MathUtils.random(.8f, 1.2f);

				spawnBubble(MathUtils.random(100f, getWidth() - 100f), MathUtils.random(100f, getHeight() - 100f), false);
			}
		}
	}

	/**
	 * Toggle button with a fixed title over the current mode name, plus a pulsing badge that
	 * updateNewModesBadge shows or hides.
	 */
	public static final class GameModeCard extends ToggleButton {
		public final Label modeLabel;
		public final Image newModesBadge;

		public GameModeCard(GameAssets game, ActorFactory widgetFactory) {
			super(widgetFactory.fontLoader, game.loadingAtlas.getDrawable("gamemodeborder"), FileInfoJsonAdapter.getScaleFactor(game.densityLevel));

			Color bgColor = GameAssets.PALETTE_9;
			setColor(bgColor);
			activeSkin = bgColor;
			normalSkin = bgColor;
			setColor(bgColor);

			Label titleLabel = widgetFactory.createHeaderLabel("Game Mode", GameAssets.PALETTE_5, .8f);
			modeLabel = widgetFactory.createLabel("", GameAssets.PALETTE_8, .95f);
			// The negative paddings pull the two labels closer together vertically.
			add(titleLabel).padBottom(-10f);
			row();
			Cell modeCell = add(modeLabel);
			modeCell.padTop(-10f);
			modeCell.padBottom(6f);
			newModesBadge = widgetFactory.createImage(game.loadingAtlas.getDrawable("newgamemodes"));
			newModesBadge.setTouchable(Touchable.disabled);
			// The badge is positioned by hand in card coordinates because it is added with
			// addActor rather than as a cell, so the table layout does not place it.
			newModesBadge.setPosition(420f, 110f);

			// The two scale steps cancel out, so each 0.6 s cycle shrinks the badge by 0.15 and
			// restores it with no drift; a null interpolation makes the change linear.
			ScaleByAction s1 = Actions.action(ScaleByAction.class);
			s1.setAmountX(-.15f);
			s1.setAmountY(-.15f);
			s1.setDuration(.3f);
			s1.setInterpolation(null);

			ScaleByAction s2 = Actions.action(ScaleByAction.class);
			s2.setAmountX(.15f);
			s2.setAmountY(.15f);
			s2.setDuration(.3f);
			s2.setInterpolation(null);
			newModesBadge.addAction(Actions.forever(Actions.sequence(s1, s2)));

			addActor(newModesBadge);
		}
	}

	public final GameAssets assets;
	public final SoundManager soundManager;
	public final BillingManager billing;
	public final ActorFactory widgetFactory;
	public final SettingsStore settingsStore;

	/**
	 * These overlays are created at the end of show(); the back-key and touch handlers and resize
	 * use them, so they must not be read before show() runs.
	 */
	public GameScreen gameScreen;
	public OverlayPanel gameScreenPanel;
	public PlayScreen playScreen;
	public BubbleSpawner bubbleSpawner;
	public ui.Table root;
	public Table midPanel;

	public MainMenuScreen(ScreenController screens) {
		super(screens, Screen.MAIN_MENU);

		assets = screens.screenHud;
		settingsStore = screens.gameState;
		billing = screens.screenEffects;
		soundManager = screens.scoreBoard;
		widgetFactory = screens.screenAds;
	}

	/**
	 * The badge shows only once the tutorial is done and while at least one game mode is missing
	 * from the played set; for example, it shows if PUZZLE has never been played.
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

		gameModesCard.newModesBadge.setVisible(showNewBadge);
	}

	@Override
	public final void show() {
		root = host.stageFactory.f(host.batch, settingsStore.data.getViewportMode());
		// The menu processor sees each input event before the stage does.
		InputProcessor[] processors = {new MenuInputProcessor(), root};
		InputMultiplexer multiplexer = new InputMultiplexer(processors);
		Input input = Gdx.input;
		synchronized (input) {
			input.setInputProcessor(multiplexer);
		}
		root.getRoot().addListener(new InputListener() {
			@Override
			public final boolean keyDown(InputEvent event, int keycode) {
				// Android BACK key
				if (keycode == 4) {
					// Back closes only the first visible layer, in this order: the game screen
					// overlay, the overlay panel, the settings panel, and otherwise the exit
					// dialog.
					if (gameScreen != null && gameScreen.isVisible()) {
						gameScreen.close();
					}
					else if (gameScreenPanel != null && gameScreenPanel.isVisible()) {
						gameScreenPanel.setVisible(false);
						gameScreenPanel.remove();
					}
					else if (playScreen != null && playScreen.isVisible()) {
						playScreen.setVisible(false);
						// Children are cleared because the settings button rebuilds every widget
						// of this panel each time it opens.
						playScreen.clearChildren();
						playScreen.remove();
						// The cast holds because show() sets this listener to a
						// MainMenuSettingsCallback; closing the panel this way saves the settings
						// store.
						if (playScreen.listener != null) {
							((MainMenuSettingsCallback) playScreen.listener).delegate.settingsStore.save();
						}
					}
					else {
						AndroidPlatform androidPlatform = (AndroidPlatform) host.platform;
						androidPlatform.activity.runOnUiThread(new DialogTask(androidPlatform, new NoOpCallback()));
					}
				}

				// Returning true marks every key event as handled, not only the back key.
				return true;
			}

			@Override
			public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// gameScreen is assigned later in show(), so this relies on touches arriving only
				// after show() returns. Returning false means this listener gets no drag or
				// touchUp for the touch, and the event is not marked handled.
				if (!gameScreen.isVisible()) {
					bubbleSpawner.spawnBubble(x, y, true);
				}
				return false;
			}
		});

		bubbleSpawner = new BubbleSpawner(assets);

		midPanel = new Table();

		Drawable logoRegion = assets.loadingAtlas.getDrawable("logo");
		Actor logo = widgetFactory.createImage(logoRegion);

		PressableButton playButton = widgetFactory.createButton(assets.loadingAtlas.getDrawable("play"), GameAssets.PALETTE_5);
		playButton.enabled = false;
		playButton.downColor.set(GameAssets.PALETTE_8);
		{
			// Heartbeat-like pulse: squeeze to 0.91 over 0.6 s, dip to 0.9 and back over 0.16 s,
			// return to full size over 0.6 s, then rest 0.2 s, for a 1.56 s loop.
			ScaleToAction a1 = Actions.scaleTo(.91f, .91f, .6f, Interpolation.pow2In);
			ScaleToAction a2 = Actions.scaleTo(.9f, .9f, .08f, Interpolation.linear);
			ScaleToAction a3 = Actions.scaleTo(.91f, .91f, .08f, Interpolation.linear);
			ScaleToAction a4 = Actions.scaleTo(1f, 1f, .6f, Interpolation.slowFast);
			DelayAction delayAction = Actions.delay(.2f);
			SequenceAction seqAction = Actions.action(SequenceAction.class);
			seqAction.addAction(a1);
			seqAction.addAction(a2);
			seqAction.addAction(a3);
			seqAction.addAction(a4);
			seqAction.addAction(delayAction);
			playButton.addAction(Actions.forever(seqAction));
		}
		playButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				ObjectMap<ScreenParam, Object> launchParams = new ObjectMap<>();
				// A player who has not finished the tutorial starts it on press, and the mode is
				// forced to ARCADE before the endless screen opens.
				boolean userDidTutorial = settingsStore.data.isTutorialDone();
				boolean isTutorial = !userDidTutorial;
				launchParams.put(ScreenParam.IS_TUTORIAL, isTutorial);
				if (isTutorial) {
					settingsStore.data.setGameMode(GameMode.ARCADE);
				}

				host.showScreen(Screen.ENDLESS, launchParams);
			}
		};

		GameModeCard gameModesCard = new GameModeCard(assets, widgetFactory);
		String gameModeName = settingsStore.data.getGameMode().getDisplayName();
		gameModesCard.modeLabel.setText(gameModeName);
		updateNewModesBadge(gameModesCard);
		gameModesCard.addListener(new ChangeListener() {
			@Override
			public final void changed(ChangeEvent event, Actor actor) {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				// Cycles ARCADE to COLORS to PUZZLE and back to ARCADE; any other mode throws, so
				// a new enum value needs a case here.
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
				gameModesCard.modeLabel.setText(newMode.getLabel());
				updateNewModesBadge(gameModesCard);

				// The chosen mode is saved at once so it persists in the store.
				settingsStore.save();
			}
		});

		Table footer = new Table();

		PressableButton shopButton = widgetFactory.createButton(assets.loadingAtlas.getDrawable("shop"), Color.WHITE);
		shopButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				gameScreen.open(GameScreen.Tab.POWERUPS);
			}
		};

		PressableButton leaderboardButton = widgetFactory.createButton(assets.loadingAtlas.getDrawable("leaderboards"), Color.WHITE);
		leaderboardButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				host.gameServices.showLeaderboards();
			}
		};

		PressableButton settingsButton = widgetFactory.createButton(assets.loadingAtlas.getDrawable("settings"), Color.WHITE);
		settingsButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPressed() {
				soundManager.play(GameAssets.SoundEffect.CLICK);

				// The whole settings panel is rebuilt on every press; the back-key path clears its
				// children before the next open. The settings are read before building and applied
				// after the panel is attached.
				PlayScreen panel = playScreen;
				boolean soundOn = settingsStore.data.isSoundOn();
				boolean vibrationOn = settingsStore.data.isVibrationOn();
				Controls controls = settingsStore.data.getControls();
				panel.setVisible(true);
				GameAssets panelAssets = panel.assets;
				Drawable backgroundDrawable = panelAssets.getColorDrawable(GameAssets.PALETTE_4);
				(panel.background = new Image(backgroundDrawable)).setPosition(0f, 0f);
				(panel.headerTable = new Table()).pad(20f);
				panel.headerTable.setHeight(170f);
				Drawable backRegion = panelAssets.loadingAtlas.getDrawable("back");
				ActorFactory panelFactory = panel.widgetFactory;
				PressableButton backButton = panelFactory.createButton(backRegion, GameAssets.PALETTE_5);
				backButton.listener = new BackButtonListener(panel);
				Label versionLabel = panelFactory.createTextLabel("v" + panel.version, GameAssets.PALETTE_5);
				Cell backCell = panel.headerTable.add(backButton);
				backCell.left();
				backCell.top();
				backCell.expand();
				backCell.size(backButton.getWidth(), backButton.getHeight());
				Cell versionCell = panel.headerTable.add(versionLabel);
				versionCell.right();
				versionCell.top();
				versionCell.expand();
				// Each toggle's pressed skin shows the off state, so a checked toggle means the
				// setting is off, which is why setChecked receives the negated values below.
				PlayScreen.SettingsRow soundRow = panel.new SettingsRow("", panelAssets.loadingAtlas.getDrawable("settingssoundon"));
				(panel.soundButton = soundRow.button).pressedSkin = panelAssets.loadingAtlas.getDrawable("settingssoundoff");
				panel.soundButton.listener = new SoundToggleListener(panel);
				panel.soundLabel = soundRow.label;
				PlayScreen.SettingsRow vibrationRow = panel.new SettingsRow("", panelAssets.loadingAtlas.getDrawable("settingsvibrationon"));
				(panel.vibrationButton = vibrationRow.button).pressedSkin = panelAssets.loadingAtlas.getDrawable("settingsvibrationoff");
				panel.vibrationButton.listener = new VibrationToggleListener(panel);
				panel.vibrationLabel = vibrationRow.label;
				PlayScreen.SettingsRow controlsRow = panel.new SettingsRow("", panelAssets.loadingAtlas.getDrawable("settingscontrolsdefault"));
				(panel.controlsButton = controlsRow.button).pressedSkin = panelAssets.loadingAtlas.getDrawable("settingscontrolsslingshot");
				panel.controlsButton.listener = new ControlsToggleListener(panel);
				panel.controlsLabel = controlsRow.label;
				PlayScreen.SettingsRow achievementsRow = panel.new SettingsRow("Achievements", panelAssets.loadingAtlas.getDrawable("settingsachievements"));
				achievementsRow.button.listener = new AchievementsListener(panel);
				PlayScreen.SettingsRow tutorialRow = panel.new SettingsRow("Tutorial", panelAssets.loadingAtlas.getDrawable("settingstutorial"));
				tutorialRow.button.listener = new TutorialListener(panel);
				PlayScreen.SettingsRow aboutRow = panel.new SettingsRow("About", panelAssets.loadingAtlas.getDrawable("settingsabout"));
				aboutRow.button.listener = new AboutListener(panel);
				panel.new SettingsRow("Restore Purchases", panelAssets.loadingAtlas.getDrawable("settingsrestore")).button.listener = new RestoreListener(panel);
				Table optionsTable = new Table();
				panel.optionsTable = optionsTable;
				optionsTable.align(Align.top);
				Cell optionCell = optionsTable.add(soundRow);
				optionCell.height(200f);
				optionCell.growX();
				panel.optionsTable.row();
				// The vibration row is added only when this flag is true; every other listed row
				// is added unconditionally.
				if (((wv) panel.vibration.vibrator).a) {
					optionCell = panel.optionsTable.add(vibrationRow);
					optionCell.height(200f);
					optionCell.growX();
					panel.optionsTable.row();
				}
				optionCell = panel.optionsTable.add(controlsRow);
				optionCell.height(200f);
				optionCell.growX();
				panel.optionsTable.row();
				optionCell = panel.optionsTable.add(achievementsRow);
				optionCell.height(200f);
				optionCell.growX();
				panel.optionsTable.row();
				optionCell = panel.optionsTable.add(tutorialRow);
				optionCell.height(200f);
				optionCell.growX();
				panel.optionsTable.row();
				// The last row gets no row() call because nothing follows it.
				optionCell = panel.optionsTable.add(aboutRow);
				optionCell.height(200f);
				optionCell.growX();
				panel.addActor(panel.background);
				panel.addActor(panel.headerTable);
				panel.addActor(panel.optionsTable);
				panel.viewport.addActor(panel);
				panel.soundButton.setChecked(!soundOn);
				if (soundOn) {
					panel.soundLabel.setText("Sound ON");
				} else {
					panel.soundLabel.setText("Sound OFF");
				}
				panel.vibrationButton.setChecked(!vibrationOn);
				if (vibrationOn) {
					panel.vibrationLabel.setText("Haptic Feedback ON");
				} else {
					panel.vibrationLabel.setText("Haptic Feedback OFF");
				}
				panel.showControls(controls);
				panel.updateLayout();
			}
		};

		// Each footer button expands equally at a fixed size, so the three spread evenly across
		// the footer width.
		Cell cell = footer.add(shopButton);
		cell.expand();
		cell.size(shopButton.getWidth(), shopButton.getHeight());
		cell = footer.add(leaderboardButton);
		cell.expand();
		cell.size(leaderboardButton.getWidth(), leaderboardButton.getHeight());
		cell = footer.add(settingsButton);
		cell.expand();
		cell.size(settingsButton.getWidth(), settingsButton.getHeight());
		// Middle column, top to bottom: logo with 60 units of top padding, play button, mode card,
		// then the footer spanning the full width.
		cell = midPanel.add(logo);
		cell.expand();
		cell.size(logo.getWidth(), logo.getHeight());
		cell.padTop(60f);
		midPanel.row();
		cell = midPanel.add(playButton);
		cell.expand();
		cell.size(playButton.getWidth(), playButton.getHeight());
		midPanel.row();
		cell = midPanel.add(gameModesCard);
		cell.expand();
		cell.size(gameModesCard.getWidth(), gameModesCard.getHeight());
		midPanel.row();
		cell = midPanel.add(footer);
		cell.growX();
		cell.expandY();

		// The spawner is added before the panel, so bubbles draw behind the menu.
		root.addActor(bubbleSpawner);
		root.addActor(midPanel);

		// The overlays are created last. The purchase handler and settings callback receive this
		// screen so they can reach its store, sound and overlays.
		gameScreen = new GameScreen(host, root);
		gameScreen.purchaseListener = new PowerUpPurchaseHandler(this);

		playScreen = new PlayScreen(host, root, ((AndroidAppInfo) host.appInfo).versionName);
		playScreen.listener = new MainMenuSettingsCallback(this);

		gameScreenPanel = new OverlayPanel(host, root);
	}

	@Override
	public final void update(float v) {
		// Actions advance before the clear and draw, so each frame shows the state after this
		// tick.
		root.act(v);

		ScreenUtils.clear(GameAssets.PALETTE_1);
		root.draw();
	}

	@Override
	public final void disposeStage() {
		root.dispose();
	}

	@Override
	public final void resize(int width, int height) {
		// Passing true recentres the camera on the new world size.
		root.getViewport().update(width, height, true);
		root.updateInsets(width, height);
		bubbleSpawner.setSize(root.getViewport().getWorldWidth(), root.getViewport().getWorldHeight());
		// Example: world height 1920 with paddingLeft 80 and paddingRight 40 puts the panel at y
		// 40 with height 1800, keeping both insets clear.
		midPanel.setY(root.paddingRight);
		midPanel.setSize(root.getViewport().getWorldWidth(), root.getViewport().getWorldHeight() - root.paddingLeft - midPanel.getY());

		// Only visible overlays are re-laid out here; the settings panel also lays itself out when
		// it is opened.
		if (gameScreen.isVisible()) {
			gameScreen.updateLayout();
		}
		if (playScreen.isVisible()) {
			playScreen.updateLayout();
		}
		if (gameScreenPanel.isVisible()) {
			gameScreenPanel.updateLayout();
		}
	}

	@Override
	public final void pause() {}

	/**
	 * Detaches the billing service listener from this screen, then disposes the stage.
	 */
	@Override
	public final void release() {
		((PlayBillingService) billing.service).listener = null;
		disposeStage();
	}
}
