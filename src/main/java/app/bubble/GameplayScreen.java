package app.bubble;

import app.world.PhysicsWorld;
import app.game.AimController;
import app.game.GameAssets;
import app.game.SettingsStore;
import app.model.AimLine;
import app.model.BallBody;
import app.model.BubbleBody;
import app.model.PowerupBody;
import app.model.Wall;
import app.shot.FixedShotListener;
import app.audio.SoundManager;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.fennorio.onemorebubble.model.serializable.BubbleColor;
import com.fennorio.onemorebubble.model.serializable.BubbleDef;
import com.fennorio.onemorebubble.model.serializable.PowerupDef;
import com.fennorio.onemorebubble.model.serializable.PowerupType;
import com.fennorio.onemorebubble.model.serializable.SaveGame;
import entities.Bubble;
import entities.Powerup;

/**
 * The game's turns on the board. The player aims and shoots; the ball bounces off walls and
 * bubbles, each hit takes a hit point, a bubble at 0 pops and gives its coins, and a power-up the
 * ball touches applies. When the balls are spent the turn ends and the next bubbles come; a bubble
 * that reaches the death area ends the game.
 */
public final class GameplayScreen extends LevelScreen {
    /** Who the gameplay part reports to; GameScreenHost is the one kind. */
    public interface Host {
    }

    public enum RunState {
        INIT_LEVEL, AIMING, RUNNING, GAME_OVER
    }

    public enum PhaseState {
        TUTORIAL_AIMING, TUTORIAL_RUNNING
    }

    /**
     * The power-ups picked in the running shot, and the one they earned (active) for the next
     * shot.
     */
    public static final class Powerups {
        public final PowerupState state;
        public boolean active;
        public PowerupType earned;

        public Powerups(final PowerupState state) {
            this.state = state;
        }
    }

    /** The tutorial: its step asks for a shot at its target's angle. */
    public static final class Tutorial {
        public final Step step = new Step();

        public static final class Step {
            public final Target target = new Target();
        }

        public static final class Target {
            /** Straight up, at the one bubble the tutorial puts above the launcher. */
            public float angle = 90f;
        }
    }

    /** Balls fly this far in a second. */
    public static final int BALL_SPEED = 12;
    /** How far the bubbles move down each turn in the modes where they do not fall. */
    public static final float ROW_STEP = 1f;

    public final GameWorld world;
    public final ModeSettings mode;
    public final World physics;
    public final BubbleLevel board;
    public final LevelContext context;
    public final AimView aimView;
    public final Vector2 launchPoint;
    public final SoundManager audio;
    public final SettingsStore settings;
    public final Host host;
    public final Host tutorialHost;
    public final Powerups powerups;
    /** Null outside the tutorial. */
    public final Tutorial tutorial;
    /** Power-ups balls touched during the physics step, applied after it. */
    public final ObjectMap<PowerupBody, BallBody> picked = new ObjectMap<>();
    public RunState runState = RunState.INIT_LEVEL;
    public PhaseState phase;
    public boolean hintsSuppressed;
    /** Set when the player continues after a loss: the next level keeps the score. */
    public boolean restartRequested;
    /** Undos taken this game, and of them those paid with a video; saves carry them. */
    public int undoCount;
    public int adUndoCount;
    /** The turn's number, which is the score. */
    public int level;

    public GameplayScreen(final GameWorld world) {
        this.world = world;
        assets = world.assets;
        settings = world.saveStore;
        audio = world.audio;
        mode = new ModeSettings(world.mode);
        physics = new World(new Vector2(0, -mode.gravity), true);
        board = new BubbleLevel(world.mode, mode, new PhysicsWorld(physics, mode), audio);
        final Rectangle area = board.bounds;
        board.leftWall = wall(area.x - 1, area.y - 1, 1, area.height + 2);
        board.rightWall = wall(area.x + area.width, area.y - 1, 1, area.height + 2);
        board.topWall = wall(area.x - 1, area.y + area.height, area.width + 2, 1);
        board.bottomWall = wall(area.x, area.y - 1, area.width, 1);
        board.deathArea = new AimLine(new Rectangle(area.x, area.y, area.width, 1f));
        launchPoint = new Vector2(area.x + area.width / 2, area.y + mode.spawnRate + .05f);
        trajectory = new SlingshotTrajectory(new Rectangle(area));
        aimView = new AimView(assets, launchPoint, mode.spawnRate);
        context = new LevelContext(assets, aimView);
        board.context = context;
        fullHud = new AimController(settings.profile.getControls(), launchPoint, board.deathArea);
        host = new GameScreenHost(world);
        tutorialHost = host;
        powerups = new Powerups(mode.hasPowerups ? new PowerupCounter() : new NullPowerup());
        tutorial = world.isTutorial ? new Tutorial() : null;
        if (tutorial == null) {
            fullHud.shooter = new ShotInputListener(this);
        } else {
            fullHud.shooter = new TutorialInputListener(this);
            fullHud.snapAngle = tutorial.step.target.angle;
            phase = PhaseState.TUTORIAL_AIMING;
        }
        aimView.listener = new ShotListener2(this);
        physics.setContactListener(new HudListener(this));
    }

    private Wall wall(final float x, final float y, final float width, final float height) {
        final Wall wall = new Wall(new Rectangle(x, y, width, height));
        board.physicsWorld.createBoxBody(wall.bounds, wall, board.physicsWorld.wallFixture);
        return wall;
    }

    /** The shot's ball leaves the launch point at the angle, with the power-up earned, if any. */
    public static void launchBalls(final GameplayScreen level, final float angle) {
        final ShotListener shot = new FixedShotListener(BALL_SPEED);
        final BallBody ball = level.board.spawnBall(level.launchPoint.x, level.launchPoint.y,
                level.mode.spawnRate, shot);
        ball.velocity.set(Vector2.X).rotateDeg(angle);
        shot.aim(level.launchPoint, ball.velocity);
        ball.body.setLinearVelocity(ball.velocity);
        ball.launched = true;
        level.board.currentBall = ball;
        if (level.powerups.active) {
            level.powerups.active = false;
            level.apply(level.powerups.earned, ball);
        }
    }

    public final SaveGame createSaveGame() {
        final SaveGame game = new SaveGame();
        game.setLevel(level);
        game.addBubbles(new Array<Bubble>(board.bubbles));
        game.addPowerups(new Array<Powerup>(board.powerups));
        game.setNumberOfUndos(undoCount);
        game.setNumberOfWatchedAdUndos(adUndoCount);
        return game;
    }

    /** While paused (a dialog or the pause menu is up) the board takes no aim. */
    public final void setPaused(final boolean paused) {
        context.setInputEnabled(!paused);
    }

    /** Lets go of the aim and the earned power-up before a save is loaded over the board. */
    public final void prepareUndo() {
        fullHud.cancelAim(false);
        powerups.active = false;
        aimView.setPowerupVisible(false);
    }

    /**
     * Puts the saved board back; a save taken as a shot left is taken again at its angle
     * (fixedOffset: nothing is saved for it).
     */
    public final void loadGame(final SaveGame game) {
        board.clear();
        level = game.getLevel();
        undoCount = game.getNumberOfUndos();
        adUndoCount = game.getNumberOfWatchedAdUndos();
        for (final BubbleDef def : game.getBubbles()) {
            board.spawnBubble(def);
        }
        for (final PowerupDef def : game.getPowerups()) {
            board.spawnPowerup(def.getType(), def.getBounds().x, def.getBounds().y, def.getBounds().radius);
        }
        world.hud.score.setText(String.valueOf(level));
        runState = RunState.AIMING;
        if (game.isExitMidShot()) {
            fullHud.shooter.onShoot(game.getExitMidShotAngle(), true);
        }
    }

    public final void update(final float delta) {
        if (runState == RunState.INIT_LEVEL) {
            startLevel();
        }
        if (runState == RunState.GAME_OVER) {
            board.updateExplosions(delta);
            return;
        }
        // Longer steps let a fast ball pass through a bubble.
        physics.step(Math.min(delta, 1 / 30f), 6, 2);
        for (final ObjectMap.Entry<PowerupBody, BallBody> pick : picked) {
            pickPowerup(pick.key, pick.value);
        }
        picked.clear();
        board.updateExplosions(delta);
        for (int i = board.bubbles.size - 1; i >= 0; i--) {
            takeHits(board.bubbles.get(i));
        }
        for (int i = board.balls.size - 1; i >= 0; i--) {
            final BallBody ball = board.balls.get(i);
            ball.velocity.set(ball.body.getLinearVelocity());
            ball.circle.setPosition(ball.body.getPosition());
            if (ball.spent) {
                context.destroyBall(ball);
                board.physicsWorld.destroyBody(ball.body);
                board.balls.removeIndex(i);
                if (board.currentBall == ball) {
                    board.currentBall = null;
                }
            }
        }
        if (shotRunning() && board.balls.size == 0 && board.explosions.size == 0) {
            endTurn();
        }
        final Rectangle death = board.deathArea.bounds;
        for (int i = 0; i < board.bubbles.size; i++) {
            final Circle bounds = board.bubbles.get(i).def.getBounds();
            if (bounds.y - bounds.radius < death.y + death.height) {
                finishGame();
                world.offerContinue();
                return;
            }
        }
    }

    /** A shot plays out; the tutorial's shot is told by its phase. */
    public final boolean shotRunning() {
        return runState == RunState.RUNNING || phase == PhaseState.TUTORIAL_RUNNING;
    }

    /**
     * A new game starts at 1 with no shot to undo; a continued one keeps its score on a fresh
     * board.
     */
    public final void startLevel() {
        if (restartRequested) {
            restartRequested = false;
        } else {
            level = 1;
            settings.stateStore.putString("current", "");
            settings.stateStore.putString("undo", "");
            settings.stateStore.flush();
        }
        context.setInputEnabled(true);
        // The tutorial's board stands until its shot; a continue after it gets a row.
        if (phase == null) {
            spawnRow();
        } else {
            board.spawnBubble(launchPoint.x, 8f, .6f, BubbleColor.BLUE, 1, false, 1);
            aimView.tutorialTarget.setBounds(launchPoint.x - .6f, 7.4f, 1.2f, 1.2f);
            aimView.actors.addActor(aimView.tutorialArrow);
            aimView.actors.addActor(aimView.tutorialTarget);
        }
        world.hud.score.setText(String.valueOf(level));
        aimView.active = true;
        runState = RunState.AIMING;
    }

    /** The next row across the top: a bubble in at least one of three places, else maybe a power-up. */
    public final void spawnRow() {
        final float y = board.bounds.y + board.bounds.height - .8f;
        final int hitPoints = board.modeRules.hitPoints(level);
        final int first = MathUtils.random(2);
        for (int slot = 0; slot < 3; slot++) {
            final float x = board.bounds.x + 1.2f + slot * 2.3f;
            if (slot == first || MathUtils.randomBoolean()) {
                board.spawnBubble(x, y, .6f, BubbleColor.RANDOMIZABLE_WITH_YELLOW.random(), hitPoints,
                        false, 1);
            } else if (mode.hasPowerups && mode.hasPowerupDrops) {
                board.spawnPowerup(PowerupType.values()[MathUtils.random(PowerupType.values().length - 1)],
                        x, y, .3f);
            }
        }
    }

    /** Takes the bubble's hits off its hit points; at 0 it pops and its coins are the player's. */
    public final void takeHits(final BubbleBody bubble) {
        final BubbleDef def = bubble.def;
        def.setBounds(bubble.body.getPosition().x, bubble.body.getPosition().y, def.getBounds().radius);
        if (bubble.damage == 0) {
            return;
        }
        def.setHitPoints(def.getHitPoints() - bubble.damage);
        bubble.damage = 0;
        if (def.getHitPoints() <= 0) {
            board.physicsWorld.destroyBody(bubble.body);
            if (bubble.actor != null) {
                bubble.actor.remove();
            }
            board.bubbles.removeValue(bubble, true);
            settings.setCoins(settings.profile.getCoins() + def.getCoins());
            world.hud.coinCounter.setText(String.valueOf(settings.profile.getCoins()));
            audio.play(GameAssets.SoundEffect.values()[GameAssets.SoundEffect.BUBBLE_POP_1.ordinal()
                    + MathUtils.random(4)]);
        }
    }

    public final void pickPowerup(final PowerupBody powerup, final BallBody ball) {
        board.physicsWorld.destroyBody(powerup.body);
        powerup.actor.remove();
        board.powerups.removeValue(powerup, true);
        powerups.state.increment();
        apply(powerup.def.getType(), ball);
    }

    /**
     * DOUBLEHIT: the ball's hits take two points; SPEED: the ball flies half as fast again; WAVE:
     * a shock wave from the ball; TARGET: a random bubble takes a hit; MULTIBALL: a small ball
     * flies off mirrored.
     */
    public final void apply(final PowerupType type, final BallBody ball) {
        switch (type) {
            case DOUBLEHIT:
                ball.powered = true;
                audio.play(GameAssets.SoundEffect.POWERUP_DOUBLE_HIT);
                break;
            case SPEED:
                ball.body.setLinearVelocity(ball.body.getLinearVelocity().scl(1.5f));
                audio.play(GameAssets.SoundEffect.POWERUP_SPEED);
                break;
            case WAVE:
                board.spawnExplosion(new Circle(ball.body.getPosition(), 2f), type.getColor());
                audio.play(GameAssets.SoundEffect.POWERUP_WAVE);
                break;
            case TARGET:
                if (board.bubbles.size > 0) {
                    board.bubbles.random().damage++;
                }
                audio.play(GameAssets.SoundEffect.POWERUP_TARGET);
                break;
            case MULTIBALL:
                board.reflectBall(ball, 180 - ball.velocity.angleDeg());
                audio.play(GameAssets.SoundEffect.POWERUP_MULTIBALL);
                break;
            default:
                throw new IllegalArgumentException("Unhandled powerup " + type);
        }
    }

    /**
     * The turn ends: two or more power-ups picked earn one for the next shot, the bubbles move
     * down where they do not fall, the next row comes and the settings (coins) are saved. The
     * tutorial is done after its shot.
     */
    public final void endTurn() {
        level++;
        final PowerupType earned = powerups.state.getPowerup();
        powerups.state.reset();
        if (earned != null) {
            powerups.active = true;
            powerups.earned = earned;
            aimView.setPowerupVisible(true);
            audio.play(GameAssets.SoundEffect.COMBO_NOTIFICATION);
        }
        if (!board.physicsWorld.useWideMask) {
            for (int i = 0; i < board.bubbles.size; i++) {
                moveDown(board.bubbles.get(i).body, board.bubbles.get(i).def.getBounds());
            }
            for (int i = 0; i < board.powerups.size; i++) {
                moveDown(board.powerups.get(i).body, board.powerups.get(i).def.getBounds());
                board.powerups.get(i).actor.moveBy(0, -ROW_STEP);
            }
        }
        spawnRow();
        if (phase == PhaseState.TUTORIAL_RUNNING) {
            phase = null;
            settings.profile.markInteractiveTutorialDisplayed();
            fullHud.shooter = new ShotInputListener(this);
            fullHud.snapAngle = Float.NaN;
        }
        settings.save();
        world.hud.score.setText(String.valueOf(level));
        aimView.setBallVisible(true);
        runState = RunState.AIMING;
    }

    private static void moveDown(final com.badlogic.gdx.physics.box2d.Body body, final Circle bounds) {
        bounds.y -= ROW_STEP;
        body.setTransform(bounds.x, bounds.y, 0);
    }

    /** A bubble reached the death area: the balls explode and the launcher takes no more shots. */
    public final void finishGame() {
        runState = RunState.GAME_OVER;
        board.explodeBalls();
        aimView.active = false;
    }
}
