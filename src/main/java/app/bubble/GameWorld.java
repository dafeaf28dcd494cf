package app.bubble;

import app.game.GameAssets;
import app.game.ScreenController;
import app.game.SettingsStore;
import app.menu2.BaseScreen;
import app.menu2.Screen;
import app.stage.ImageActor;
import audio.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ScreenUtils;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import ui.ActorFactory;
import ui.CornerFrame;
import ui.Table;

/**
 * The game screen, for one mode, in tutorial or normal play: the board with its gameplay part,
 * and the score and coin counters over it.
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
    /** The board, in world units: the play area is 7 wide. */
    public Stage stage;
    public Table hudStage;
    public Hud hud;
    public TutorialOverlay tutorialOverlay;
    public GameplayScreen gameplay;
    public PauseState pauseState = PauseState.GAME_RUNNING;

    public GameWorld(ScreenController host, Boolean isTutorial, GameMode mode) {
        super(host, Screen.ENDLESS);
        this.isTutorial = isTutorial;
        this.mode = mode;
        saveStore = host.gameState;
        audio = host.scoreBoard;
        assets = host.screenHud;
    }

    public static void setHintsVisible(final GameWorld world, final boolean visible) {
        world.tutorialOverlay.aimHint.setVisible(visible);
    }

    @Override
    public final void show() {
        final OrthographicCamera camera = new OrthographicCamera();
        // CornerFrame places the camera's height only; the board is centred across.
        camera.position.x = 3.5f;
        stage = new Stage(new CornerFrame(camera), host.batch);
        hudStage = host.stageFactory.f(host.batch, false);
        hud = new Hud(host.screenAds, saveStore.profile.getCoins());
        hudStage.addActor(hud);
        gameplay = new GameplayScreen(this);
        tutorialOverlay = new TutorialOverlay(assets);
        tutorialOverlay.aimHint.setBounds(gameplay.launchPoint.x - .3f, 3f, .6f, .6f);
        tutorialOverlay.shotHint.setBounds(gameplay.launchPoint.x - .3f, 3f, .6f, .6f);
        tutorialOverlay.shotHint.setVisible(isTutorial);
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
        stage.act(delta);
        hudStage.act(delta);
        ScreenUtils.clear(GameAssets.PALETTE_1);
        stage.draw();
        hudStage.draw();
    }

    @Override
    public final void resize(int width, int height) {
        stage.getViewport().update(width, height);
        hudStage.getViewport().update(width, height, true);
        hudStage.updateInsets(width, height);
        hud.setBounds(0, 0, hudStage.getViewport().getWorldWidth(),
                hudStage.getViewport().getWorldHeight() - hudStage.paddingLeft);
        hud.align(Align.top);
    }

    @Override
    public final void release() {
        stage.dispose();
        hudStage.dispose();
        gameplay.physics.dispose();
    }
}
