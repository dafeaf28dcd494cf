package app.bubble;

import app.game.GameAssets;
import app.game.ScreenController;
import app.game.SettingsStore;
import app.menu2.BaseScreen;
import app.menu2.GameScreen;
import app.menu2.MenuTabs;
import app.menu2.Screen;
import app.menu2.ScreenParam;
import app.stage.ImageActor;
import app.stage.PressableButton;
import app.audio.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import ui.ActorFactory;
import ui.CornerFrame;
import ui.Table;
import ui.UndoDialog;

/**
 * The game screen, for one mode, in tutorial or normal play: the board with its gameplay part,
 * and over it the score and coin counters, the undo (in the tutorial: retry) and pause buttons,
 * the dialogs, the pause menu, the shop and, after the game, the results panel.
 */
public final class GameWorld extends BaseScreen {
    public enum PauseState {
        GAME_PAUSED, GAME_RUNNING
    }

    /** The hint at the launcher while no aim is shown, and the tutorial's hint to let go. */
    public static final class TutorialOverlay {
        public final ImageActor aimHint;
        public final ImageActor shotHint;

        public TutorialOverlay(final GameAssets assets) {
            aimHint = new ImageActor(assets.tutorialAtlas.getDrawable("overlay"));
            shotHint = new ImageActor(assets.tutorialAtlas.getDrawable("overlay"));
        }
    }

    /** The board's camera; following, it keeps to the board as the screen is resized. */
    public static final class Camera extends OrthographicCamera {
        public boolean following = true;
    }

    /** Where short effects over the whole screen go (the undo's flash); center is its viewport. */
    public static final class EffectsLayer {
        public final Stage stage;
        public final Viewport center;

        public EffectsLayer(final Stage stage) {
            this.stage = stage;
            center = stage.getViewport();
        }

        public final void addEffect(final Actor effect) {
            stage.addActor(effect);
        }
    }

    /** The score (the turn) and the player's coins, across the top. */
    public static final class Hud extends com.badlogic.gdx.scenes.scene2d.ui.Table {
        public final Label score;
        public final Label coinCounter;

        public Hud(final ActorFactory factory, final int coins) {
            score = factory.createTextLabel("0", GameAssets.PALETTE_5);
            coinCounter = factory.createTextLabel(String.valueOf(coins), GameAssets.PALETTE_8);
            add(score).expandX().left().pad(40f);
            add(coinCounter).expandX().right().pad(40f);
        }
    }

    public final Boolean isTutorial;
    public final GameMode mode;
    public final SettingsStore saveStore;
    public final SoundManager audio;
    public final GameAssets assets;
    public final core.Services services;
    public final ads.AdManager adManager;
    public final Camera camera = new Camera();
    /** Set by the results panel's camera button: the board holds still. */
    public boolean cameraFrozen;
    /** The board, in world units: the play area is 7 wide. */
    public Stage stage;
    public Table hudStage;
    public Hud hud;
    public TutorialOverlay tutorialOverlay;
    public GameplayScreen gameplay;
    public PauseState pauseState = PauseState.GAME_RUNNING;
    public PressableButton undoButton;
    public PressableButton pauseButton;
    public UndoDialog undoDialog;
    public UndoDialog continueDialog;
    public PauseMenu pauseMenu;
    public GameScreen shopScreen;
    /** The same shop, under the name the results panel uses. */
    public MenuTabs menuTabs;
    public app.menu.MainMenuScreen homeScreen;
    public EffectsLayer effectsLayer;

    public GameWorld(ScreenController host, Boolean isTutorial, GameMode mode) {
        super(host, Screen.ENDLESS);
        this.isTutorial = isTutorial;
        this.mode = mode;
        saveStore = host.gameState;
        audio = host.scoreBoard;
        assets = host.screenHud;
        services = new core.Services(host.analytics, host.gameServices, host.storeBridge);
        adManager = host.adState;
    }

    public static void setHintsVisible(final GameWorld world, final boolean visible) {
        world.tutorialOverlay.aimHint.setVisible(visible);
    }

    /** Shown false starts the tutorial over (the retry button); true goes on to a game. */
    public static void setTutorialShown(final GameWorld world, final boolean shown) {
        final ObjectMap<ScreenParam, Object> params = new ObjectMap<ScreenParam, Object>();
        params.put(ScreenParam.IS_TUTORIAL, !shown);
        world.host.showScreen(Screen.ENDLESS, params);
    }

    public final void showScreen(final Screen screen) {
        host.showScreen(screen);
    }

    /** The pause button: the game holds under the pause menu until its continue button. */
    public final void pauseGame() {
        pauseState = PauseState.GAME_PAUSED;
        gameplay.setPaused(true);
        pauseMenu.show();
    }

    public final void continueGame() {
        pauseMenu.hide();
        pauseState = PauseState.GAME_RUNNING;
        gameplay.setPaused(false);
    }

    /** A bubble reached the death area: continue for coins or a video, or end the game. */
    public final void offerContinue() {
        final GameScreenHost owner = (GameScreenHost) gameplay.host;
        continueDialog.listener = new CoinSpendListener(owner);
        continueDialog.visibilityListener = new BallPauseListener(owner);
        continueDialog.show("Continue?", adManager.isRewardedReady(false) ? UndoDialog.AdOption.SHOW_AD
                : UndoDialog.AdOption.AD_UNAVAILABLE);
    }

    @Override
    public final void show() {
        // CornerFrame places the camera's height only; the board is centred across.
        camera.position.x = 3.5f;
        stage = new Stage(new CornerFrame(camera), host.batch);
        hudStage = host.stageFactory.f(host.batch, false);
        hud = new Hud(host.screenAds, saveStore.profile.getCoins());
        hudStage.addActor(hud);
        gameplay = new GameplayScreen(this);
        final ActorFactory factory = host.screenAds;
        undoButton = factory.createButton(assets.loadingAtlas.getDrawable("back"), GameAssets.PALETTE_5);
        final RetryClickListener retry = new RetryClickListener(new GameScreenRetryHost(this));
        final UndoClickListener undo = new UndoClickListener(this);
        // While the tutorial's step waits for its shot the button starts the tutorial over.
        undoButton.listener = new PressableButton.PressListener() {
            @Override
            public void onPress() {
                (gameplay.phase != null ? retry : undo).onPress();
            }
        };
        pauseButton = factory.createButton(assets.loadingAtlas.getDrawable("settings"), GameAssets.PALETTE_5);
        pauseButton.listener = new PressableButton.PressListener() {
            @Override
            public void onPress() {
                audio.play(GameAssets.SoundEffect.CLICK);
                pauseGame();
            }
        };
        hud.row();
        hud.add(undoButton).left().pad(40f).size(undoButton.getWidth(), undoButton.getHeight());
        hud.add(pauseButton).right().pad(40f).size(pauseButton.getWidth(), pauseButton.getHeight());
        shopScreen = new GameScreen(host, hudStage);
        shopScreen.purchaseListener = new PowerUpBuyListener(this);
        menuTabs = shopScreen;
        undoDialog = new UndoDialog(hudStage, assets, factory, audio, shopScreen, 0);
        continueDialog = new UndoDialog(hudStage, assets, factory, audio, shopScreen, 10);
        pauseMenu = new PauseMenu(this);
        homeScreen = new app.menu.MainMenuScreen(host, hudStage);
        homeScreen.listener = new CoinComboListener(this);
        hudStage.addActor(homeScreen);
        effectsLayer = new EffectsLayer(hudStage);
        tutorialOverlay = new TutorialOverlay(assets);
        tutorialOverlay.aimHint.setBounds(gameplay.launchPoint.x - .3f, 3f, .6f, .6f);
        tutorialOverlay.shotHint.setBounds(gameplay.launchPoint.x - .3f, 3f, .6f, .6f);
        tutorialOverlay.shotHint.setVisible(isTutorial);
        stage.addActor(gameplay.context.bubbleLayer);
        stage.addActor(gameplay.context.powerupLayer);
        stage.addActor(gameplay.context.explosionLayer);
        stage.addActor(gameplay.aimView.actors);
        stage.addActor(tutorialOverlay.aimHint);
        stage.addActor(tutorialOverlay.shotHint);
        stage.getRoot().addListener(new InputHandler(gameplay, new LevelTouchListener(gameplay)));
        Gdx.input.setInputProcessor(new InputMultiplexer(hudStage, stage));
    }

    @Override
    public final void update(float delta) {
        if (pauseState == PauseState.GAME_RUNNING) {
            gameplay.update(delta);
        }
        // Undo takes the last shot back while the board waits for the next, once a shot is kept.
        undoButton.setVisible(gameplay.phase != null || gameplay.runState == GameplayScreen.RunState.AIMING
                && !saveStore.stateStore.getString("undo").equals(""));
        // The game is over once no continue is offered: the results panel comes.
        if (gameplay.runState == GameplayScreen.RunState.GAME_OVER && !continueDialog.isVisible()
                && !homeScreen.shown) {
            hud.setVisible(false);
            homeScreen.open(gameplay.level);
        }
        if (!cameraFrozen) {
            stage.act(delta);
        }
        hudStage.act(delta);
        ScreenUtils.clear(GameAssets.PALETTE_1);
        stage.draw();
        hudStage.draw();
    }

    @Override
    public final void resize(int width, int height) {
        if (camera.following) {
            stage.getViewport().update(width, height);
        }
        hudStage.getViewport().update(width, height, true);
        hudStage.updateInsets(width, height);
        hud.setBounds(0, 0, hudStage.getViewport().getWorldWidth(),
                hudStage.getViewport().getWorldHeight() - hudStage.paddingLeft);
        hud.align(Align.top);
        if (shopScreen.isVisible()) {
            shopScreen.updateLayout();
        }
        if (homeScreen.shown) {
            homeScreen.layoutElements();
        }
    }

    @Override
    public final void release() {
        stage.dispose();
        hudStage.dispose();
        gameplay.physics.dispose();
    }
}
