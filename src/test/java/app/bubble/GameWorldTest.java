package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.menu2.MainMenuScreen;
import app.model.BallBody;
import app.model.BubbleBody;
import app.model.PowerupBody;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fennorio.onemorebubble.model.serializable.BubbleColor;
import com.fennorio.onemorebubble.model.serializable.Controls;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.fennorio.onemorebubble.model.serializable.PowerupType;
import com.fennorio.onemorebubble.model.serializable.SaveGame;
import com.fennorio.onemorebubble.model.serializable.Settings;
import launcher.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWorldTest {
	private GameHost host;
	private MainMenuScreen menu;

	/** Starts the launcher on the main menu with the tutorial done and the given mode and controls. */
	private void launch(GameMode mode, Controls controls) throws Exception {
		host = new GameHost(720, 1280);
		menu = host.frameUntil(MainMenuScreen.class);
		Settings settings = host.activity.game.gameState.settings;
		settings.markInteractiveTutorialDisplayed();
		settings.setGameMode(mode);
		settings.setControls(controls);
		MathUtils.random.setSeed(7);
	}

	/** A game of the mode, from the main menu's play button. */
	private GameplayScreen play(GameMode mode, Controls controls) throws Exception {
		launch(mode, controls);
		host.tap(menu.midPanel.getChildren().get(1), menu.root);
		return ((GameWorld) host.activity.game.getScreen()).gameplay;
	}

	/** A drag through board points (world units): down on the first, moves, up on the last. */
	private void drag(GameplayScreen game, float... xy) {
		float[] screen = new float[xy.length];
		for (int i = 0; i < xy.length; i += 2) {
			Vector2 point = game.world.stage.stageToScreenCoordinates(new Vector2(xy[i], xy[i + 1]));
			screen[i] = point.x;
			screen[i + 1] = point.y;
		}
		host.drag(screen);
	}

	/** A touch shot at the angle: down above the launcher, aim at a point along the angle, let go there. */
	private void shoot(GameplayScreen game, float angle) {
		Vector2 at = new Vector2(3, 0).rotateDeg(angle).add(game.launchPoint);
		drag(game, game.launchPoint.x, 5, at.x, at.y, at.x, at.y);
	}

	@Test
	public void eachModeStartsFromPlayWithItsBubbles() throws Exception {
		for (GameMode mode : GameMode.values()) {
			GameplayScreen game = play(mode, Controls.DEFAULT);
			assertSame(mode, game.world.mode);
			assertFalse(game.world.isTutorial);
			assertEquals(GameplayScreen.RunState.AIMING, game.runState);
			assertEquals("[1, 0]", host.texts().toString());
			assertTrue(game.board.bubbles.size > 0);
			for (BubbleBody bubble : game.board.bubbles) {
				assertEquals(1, bubble.def.getHitPoints());
				// only COLORS' bubbles fall
				assertEquals(mode == GameMode.COLORS ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody,
						bubble.body.getType());
			}
		}
	}

	@Test
	public void theTutorialFromTheSettingsPanelTakesOnlyTheShotAtItsTarget() throws Exception {
		launch(GameMode.ARCADE, Controls.DEFAULT);
		host.tap(600, 1143);
		for (Actor row : menu.playScreen.optionsTable.getChildren()) {
			if (((PlayScreen.SettingsRow) row).label.getText().toString().equals("Tutorial")) {
				host.tap(((PlayScreen.SettingsRow) row).button, menu.root);
			}
		}
		GameplayScreen game = ((GameWorld) host.activity.game.getScreen()).gameplay;
		assertTrue(game.world.isTutorial);
		assertEquals(1, game.board.bubbles.size);
		assertEquals(new Circle(3.5f, 8f, .6f), game.board.bubbles.first().def.getBounds());

		shoot(game, 60);
		assertEquals(0, game.board.balls.size);
		assertTrue(game.aimView.tutorialTarget.hasParent());

		shoot(game, 88);
		assertSame(GameplayScreen.PhaseState.TUTORIAL_RUNNING, game.phase);
		assertEquals(90, game.board.currentBall.velocity.angleDeg(), .001f);
		assertFalse(game.aimView.tutorialTarget.hasParent());
		host.frames(2);
		assertEquals(0, game.board.balls.size);
		assertNull(game.phase);
		assertTrue(game.settings.profile.isInteractiveTutorialDisplayed());
		assertTrue(game.fullHud.shooter instanceof ShotInputListener);
		assertEquals("[2, 1]", host.texts().toString());
	}

	@Test
	public void aTouchShotHitsAndTheTurnBringsTheNextBubblesAndKeepsTheLastSaveForUndo() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		Preferences state = game.settings.stateStore;
		BubbleBody target = game.board.bubbles.first();
		Circle at = new Circle(target.def.getBounds());
		drag(game, 3.5f, 5, at.x, at.y, at.x, at.y);
		float angle = new Vector2(at.x, at.y).sub(game.launchPoint).angleDeg();
		assertEquals(angle, game.board.currentBall.velocity.angleDeg(), .01f);
		assertEquals(GameplayScreen.RunState.RUNNING, game.runState);
		String current = state.getString("current");
		SaveGame saved = (SaveGame) game.settings.deserialize(current, SaveGame.class);
		assertTrue(saved.isExitMidShot());
		assertEquals(angle, saved.getExitMidShotAngle(), .01f);
		assertEquals(game.board.bubbles.size, saved.getBubbles().size());
		assertEquals("", state.getString("undo"));

		host.frames(4);
		assertEquals(GameplayScreen.RunState.AIMING, game.runState);
		assertFalse(game.board.bubbles.contains(target, true));
		assertEquals("[2, 1]", host.texts().toString());
		for (BubbleBody bubble : game.board.bubbles) {
			// the first row moved down a step, the second came at the top
			Circle bounds = bubble.def.getBounds();
			assertEquals(bounds.y == 10.4f ? 2 : 1, bubble.def.getHitPoints());
			assertEquals(bounds.y == 10.4f ? 10.4f : 9.4f, bounds.y, .001f);
			assertEquals(bounds.y, bubble.body.getPosition().y, .001f);
		}
		shoot(game, 100);
		assertEquals(current, state.getString("undo"));
		assertFalse(current.equals(state.getString("current")));
	}

	@Test
	public void slingshotAimsAwayFromTheDragAndAReleaseOutsideShootsNothing() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.SLINGSHOT);
		drag(game, 3.5f, 5, 3f, 4f, 3.5f, .5f);
		assertEquals(new Vector2(.5f, 1f).angleDeg(), game.aimView.angle, .5f);
		assertFalse(game.fullHud.aiming);
		assertEquals(0, game.board.balls.size);
		assertEquals("", game.settings.stateStore.getString("current"));

		drag(game, 3.5f, 5, 3.5f, 4f, 3.5f, 4f);
		assertEquals(90, game.board.currentBall.velocity.angleDeg(), .01f);
		assertEquals(GameplayScreen.BALL_SPEED, game.board.currentBall.velocity.len(), .01f);
	}

	@Test
	public void theTraceMeetsAWallOrTheFirstBubbleAndTellsTheBounce() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.DEFAULT);
		BubbleLevel board = game.board;
		board.clear();
		CollisionResult wall = board.computeTrajectory(game.launchPoint, 60);
		assertTrue(wall.hitWall);
		assertEquals(6.8f, wall.point.x, .001f);
		assertEquals(game.launchPoint.y + 3.3f * (float) Math.tan(Math.toRadians(60)), wall.point.y, .01f);
		assertEquals(120, wall.reflectAngle, .01f);

		// a power-up on the way does not stop the trace
		board.spawnPowerup(PowerupType.WAVE, 3.5f, 4f, .3f);
		board.spawnBubble(3.5f, 6f, .6f, BubbleColor.RED, 3, false, 1);
		CollisionResult bubble = board.computeTrajectory(game.launchPoint, 90);
		assertFalse(bubble.hitWall);
		assertEquals(new Vector2(3.5f, 5.2f), bubble.point);
		assertEquals(270, bubble.reflectAngle, .01f);
		assertSame(board.bubbles.first().def, bubble.bubbleDef);
	}

	@Test
	public void aShockWaveHitsTheNearestBubblesFirstAndAPowerupAppliesOnTouch() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.DEFAULT);
		BubbleLevel board = game.board;
		board.clear();
		board.spawnBubble(3.5f, 7f, .5f, BubbleColor.RED, 3, false, 1);
		board.spawnBubble(3.5f, 9.5f, .5f, BubbleColor.RED, 3, false, 1);
		BubbleBody near = board.bubbles.get(0);
		BubbleBody far = board.bubbles.get(1);
		board.spawnExplosion(new Circle(3.5f, 5.5f, 5f), Color.RED);
		board.updateExplosions(.5f);
		assertEquals(0, near.damage);
		board.updateExplosions(.1f);
		assertEquals(1, near.damage);
		assertEquals(0, far.damage);
		board.updateExplosions(.5f);
		assertEquals(1, far.damage);
		host.frame();
		assertEquals(2, near.def.getHitPoints());
		assertEquals(2, far.def.getHitPoints());

		// a ball that touches a multiball power-up sends off a small ball, mirrored
		board.spawnPowerup(PowerupType.MULTIBALL, 3.5f, 4f, .3f);
		board.spawnPowerup(PowerupType.WAVE, 4.3f, 6f, .3f);
		PowerupBody wave = board.powerups.get(1);
		shoot(game, 80);
		host.frames(.3f);
		assertEquals(1, board.powerups.size);
		assertEquals(2, board.balls.size);
		BallBody small = board.balls.get(1);
		assertTrue(small.reflected);
		assertEquals(.15f, small.circle.radius, 0);
		assertEquals(100, small.velocity.angleDeg(), 1);
		// two power-ups in one shot earn a double hit for the next
		host.frames(4);
		assertFalse(board.powerups.contains(wave, true));
		assertTrue(game.powerups.active);
		assertTrue(game.aimView.powerupMarker.isVisible());
		shoot(game, 60);
		assertTrue(game.board.currentBall.powered);
		assertFalse(game.powerups.active);
	}

	@Test
	public void aBubbleInTheDeathAreaEndsTheGame() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		shoot(game, 45);
		game.board.spawnBubble(2f, 2.7f, .6f, BubbleColor.RED, 1, false, 1);
		host.frame();
		assertEquals(GameplayScreen.RunState.GAME_OVER, game.runState);
		assertEquals(0, game.board.balls.size);
		assertFalse(game.context.inputEnabled);
		shoot(game, 90);
		assertEquals(0, game.board.balls.size);
	}
}
