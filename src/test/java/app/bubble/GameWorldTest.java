/*
 * End-to-end Robolectric tests of the bubble game. Each test starts a GameHost at 720 by 1280,
 * taps through the main menu into a game, and then drives it with taps, drags in board coordinates
 * and simulated frames. The checks cover the board's bodies, the run and pause states, the saves
 * in the preferences store, and the dialogs and panels over the HUD. The helpers turn board points
 * into screen points for drags, find HUD buttons by their text, force a loss by spawning a low
 * bubble, and fire a shot at a given angle from the launch point.
 */
package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.menu2.GameScreenTest;
import app.menu2.MainMenuScreen;
import app.model.BallBody;
import app.model.BubbleBody;
import app.model.PowerupBody;
import app.stage.LabelActor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Matrix4;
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
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import launcher.GameHost;
import shop.ShopScreen;
import ui.UndoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameWorldTest {
	/**
	 * Each test assigns this anew, through launch or directly, and the helpers use it.
	 */
	private GameHost host;
	private MainMenuScreen menu;

	/** Starts the launcher on the main menu with the tutorial done and the given mode and controls. */
	private void launch(GameMode mode, Controls controls) throws Exception {
		host = new GameHost(720, 1280);
		menu = host.frameUntil(MainMenuScreen.class);
		Settings settings = host.activity.game.gameState.settings;
		// Without this, play opens the tutorial, as theFirstGameIsTheTutorialAndRetryStartsItOver
		// shows.
		settings.markInteractiveTutorialDisplayed();
		settings.setGameMode(mode);
		settings.setControls(controls);
		// Seeding MathUtils.random makes the generated rows repeat on every run, and the counts,
		// hit points and positions asserted below depend on that.
		MathUtils.random.setSeed(7);
	}

	/** A game of the mode, from the main menu's play button. */
	private GameplayScreen play(GameMode mode, Controls controls) throws Exception {
		launch(mode, controls);
		// Tapping the mid panel's child 1 replaces the screen with a GameWorld, and its gameplay
		// is returned.
		host.tap(menu.midPanel.getChildren().get(1), menu.root);
		return ((GameWorld) host.activity.game.getScreen()).gameplay;
	}

	/** A drag through board points (world units): down on the first, moves, up on the last. */
	private void drag(GameplayScreen game, float... xy) {
		// Coordinates come in x, y pairs, and each pair goes through the game stage into screen
		// pixels; the array keeps the same layout for host.drag.
		float[] screen = new float[xy.length];
		for (int i = 0; i < xy.length; i += 2) {
			Vector2 point = game.world.stage.stageToScreenCoordinates(new Vector2(xy[i], xy[i + 1]));
			screen[i] = point.x;
			screen[i + 1] = point.y;
		}
		host.drag(screen);
	}

	/** A tap on the button of the game screen's dialog, menu or panel that shows the text. */
	private void tap(GameWorld world, String text) {
		// The button is searched for under the HUD stage's root, and the tap is sent to the HUD
		// stage, not the game stage.
		host.tap(GameScreenTest.find(world.hudStage.getRoot(), text), world.hudStage);
	}

	/** A bubble in the death area: the game is lost and the continue dialog comes. */
	private void lose(GameplayScreen game) {
		// The spawn alone does not end the game; the frame after it is what lets the game see the
		// bubble and open the continue dialog.
		game.board.spawnBubble(2f, 2.7f, .6f, BubbleColor.RED, 1, false, 1);
		host.frame();
	}

	/** A touch shot at the angle: down above the launcher, aim at a point along the angle, let go there. */
	private void shoot(GameplayScreen game, float angle) {
		// The release point lies 3 units from the launch point along the angle; for example, 90
		// degrees gives launchPoint plus (0, 3). The press starts at (launchPoint.x, 5).
		Vector2 at = new Vector2(3, 0).rotateDeg(angle).add(game.launchPoint);
		drag(game, game.launchPoint.x, 5, at.x, at.y, at.x, at.y);
	}

	@Test
	public void eachModeStartsFromPlayWithItsBubbles() throws Exception {
		// Every mode is checked in one test, and play relaunches the host for each one.
		for (GameMode mode : GameMode.values()) {
			GameplayScreen game = play(mode, Controls.DEFAULT);
			assertSame(mode, game.world.mode);
			assertFalse(game.world.isTutorial);
			assertEquals(GameplayScreen.RunState.AIMING, game.runState);
			// The visible texts at the start, compared as a list string; after one finished turn
			// the same check reads [2, 1].
			assertEquals("[1, 0]", host.texts().toString());
			assertTrue(game.board.bubbles.size > 0);
			for (BubbleBody bubble : game.board.bubbles) {
				// Every starting bubble has 1 hit point.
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
		// After a tap at a fixed screen point, the rows of the play screen's options table are
		// searched, and the button of the row labelled Tutorial is tapped.
		host.tap(600, 1143);
		for (Actor row : menu.playScreen.optionsTable.getChildren()) {
			if (((PlayScreen.SettingsRow) row).label.getText().toString().equals("Tutorial")) {
				host.tap(((PlayScreen.SettingsRow) row).button, menu.root);
			}
		}
		GameplayScreen game = ((GameWorld) host.activity.game.getScreen()).gameplay;
		assertTrue(game.world.isTutorial);
		assertEquals(1, game.board.bubbles.size);
		// The tutorial board has a single bubble of radius .6 at (3.5, 8).
		assertEquals(new Circle(3.5f, 8f, .6f), game.board.bubbles.first().def.getBounds());

		// A 60-degree shot fires no ball, and the tutorial target stays on screen.
		shoot(game, 60);
		assertEquals(0, game.board.balls.size);
		assertTrue(game.aimView.tutorialTarget.hasParent());

		// An 88-degree shot is taken, and the ball leaves at exactly 90 degrees; the target is
		// removed.
		shoot(game, 88);
		assertSame(GameplayScreen.PhaseState.TUTORIAL_RUNNING, game.phase);
		assertEquals(90, game.board.currentBall.velocity.angleDeg(), .001f);
		assertFalse(game.aimView.tutorialTarget.hasParent());
		host.frames(2);
		// Once the ball is gone, the phase clears, the tutorial is recorded as shown and a
		// ShotInputListener becomes the shooter.
		assertEquals(0, game.board.balls.size);
		assertNull(game.phase);
		assertTrue(game.settings.profile.isInteractiveTutorialDisplayed());
		assertTrue(game.fullHud.shooter instanceof ShotInputListener);
		assertEquals("[2, 1]", host.texts().toString());
	}

	@Test
	public void aTouchShotHitsAndTheTurnBringsTheNextBubblesAndKeepsTheLastSaveForUndo() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		// The store keeps the serialized current game under current and the previous one under
		// undo.
		Preferences state = game.settings.stateStore;
		BubbleBody target = game.board.bubbles.first();
		Circle at = new Circle(target.def.getBounds());
		// The drag presses at (3.5, 5) and releases on the first bubble's centre, so the ball's
		// angle must equal the angle of the vector from launchPoint to that centre.
		drag(game, 3.5f, 5, at.x, at.y, at.x, at.y);
		float angle = new Vector2(at.x, at.y).sub(game.launchPoint).angleDeg();
		assertEquals(angle, game.board.currentBall.velocity.angleDeg(), .01f);
		assertEquals(GameplayScreen.RunState.RUNNING, game.runState);
		// The current save is written as the shot fires, marked as exited mid-shot with its angle,
		// so the saved bubbles match the board at that moment.
		String current = state.getString("current");
		SaveGame saved = (SaveGame) game.settings.deserialize(current, SaveGame.class);
		assertTrue(saved.isExitMidShot());
		assertEquals(angle, saved.getExitMidShotAngle(), .01f);
		assertEquals(game.board.bubbles.size, saved.getBubbles().size());
		// The undo key still reads empty, since this is the first shot.
		assertEquals("", state.getString("undo"));

		// After host.frames(4) the turn is over, and the HUD texts read [2, 1].
		host.frames(4);
		assertEquals(GameplayScreen.RunState.AIMING, game.runState);
		assertFalse(game.board.bubbles.contains(target, true));
		assertEquals("[2, 1]", host.texts().toString());
		for (BubbleBody bubble : game.board.bubbles) {
			// the first row moved down a step, the second came at the top
			Circle bounds = bubble.def.getBounds();
			// Rows are 1 apart: bubbles at 9.4 keep 1 hit point, and the new top row at 10.4 has
			// 2.
			assertEquals(bounds.y == 10.4f ? 2 : 1, bubble.def.getHitPoints());
			assertEquals(bounds.y == 10.4f ? 10.4f : 9.4f, bounds.y, .001f);
			// Each physics body sits at its def's y.
			assertEquals(bounds.y, bubble.body.getPosition().y, .001f);
		}
		// The next shot moves the save that was current into undo, and a new current save is
		// written.
		shoot(game, 100);
		assertEquals(current, state.getString("undo"));
		assertFalse(current.equals(state.getString("current")));
	}

	@Test
	public void slingshotAimsAwayFromTheDragAndAReleaseOutsideShootsNothing() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.SLINGSHOT);
		// With the slingshot, dragging from (3.5, 5) to (3, 4) aims away from the pull, along (.5,
		// 1). Releasing at (3.5, .5) fires nothing, clears aiming and writes no save.
		drag(game, 3.5f, 5, 3f, 4f, 3.5f, .5f);
		assertEquals(new Vector2(.5f, 1f).angleDeg(), game.aimView.angle, .5f);
		assertFalse(game.fullHud.aiming);
		assertEquals(0, game.board.balls.size);
		assertEquals("", game.settings.stateStore.getString("current"));

		// Pulling straight down by 1 aims straight up, at BALL_SPEED.
		drag(game, 3.5f, 5, 3.5f, 4f, 3.5f, 4f);
		assertEquals(90, game.board.currentBall.velocity.angleDeg(), .01f);
		assertEquals(GameplayScreen.BALL_SPEED, game.board.currentBall.velocity.len(), .01f);
	}

	@Test
	public void theTraceMeetsAWallOrTheFirstBubbleAndTellsTheBounce() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.DEFAULT);
		BubbleLevel board = game.board;
		// clear empties the board, so only the bodies placed in this test affect the trace.
		board.clear();
		// At 60 degrees the ray meets the wall at x 6.8, which is 3.3 across, so y rises by 3.3 ×
		// tan 60 ≈ 5.72. The reflected angle is 180 − 60 = 120.
		CollisionResult wall = board.computeTrajectory(game.launchPoint, 60);
		assertTrue(wall.hitWall);
		assertEquals(6.8f, wall.point.x, .001f);
		assertEquals(game.launchPoint.y + 3.3f * (float) Math.tan(Math.toRadians(60)), wall.point.y, .01f);
		assertEquals(120, wall.reflectAngle, .01f);

		// a power-up on the way does not stop the trace
		board.spawnPowerup(PowerupType.WAVE, 3.5f, 4f, .3f);
		// A bubble of radius .6 straight above at y 6 is met at (3.5, 5.2), .8 below its centre,
		// and a hit from below reflects to 270. The trace keeps the def of the bubble it hit.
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
		// The wave starts at (3.5, 5.5), so the near bubble is 1.5 away and the far one 4. The
		// near bubble is hit between .5 and .6 seconds, and the far one only by 1.1.
		board.spawnExplosion(new Circle(3.5f, 5.5f, 5f), Color.RED);
		board.updateExplosions(.5f);
		assertEquals(0, near.damage);
		board.updateExplosions(.1f);
		assertEquals(1, near.damage);
		assertEquals(0, far.damage);
		board.updateExplosions(.5f);
		assertEquals(1, far.damage);
		// The damage counts are taken off on the next frame, and each bubble drops from 3 hit
		// points to 2.
		host.frame();
		assertEquals(2, near.def.getHitPoints());
		assertEquals(2, far.def.getHitPoints());

		// a ball that touches a multiball power-up sends off a small ball, mirrored
		board.spawnPowerup(PowerupType.MULTIBALL, 3.5f, 4f, .3f);
		board.spawnPowerup(PowerupType.WAVE, 4.3f, 6f, .3f);
		PowerupBody wave = board.powerups.get(1);
		shoot(game, 80);
		// The touched multiball power-up is gone, and a second, mirrored ball of radius .15 flies
		// at 100 degrees, which is 180 − 80.
		host.frames(.3f);
		assertEquals(1, board.powerups.size);
		assertEquals(2, board.balls.size);
		BallBody small = board.balls.get(1);
		assertTrue(small.reflected);
		assertEquals(.15f, small.circle.radius, 0);
		assertEquals(100, small.velocity.angleDeg(), 1);
		// two power-ups in one shot earn a double hit for the next
		host.frames(4);
		// By the end of the turn the wave power-up has been used, and the double hit is armed and
		// shown on the aim view.
		assertFalse(board.powerups.contains(wave, true));
		assertTrue(game.powerups.active);
		assertTrue(game.aimView.powerupMarker.isVisible());
		shoot(game, 60);
		// The next ball carries the double hit, and the armed state clears.
		assertTrue(game.board.currentBall.powered);
		assertFalse(game.powerups.active);
	}

	@Test
	public void aBubbleInTheDeathAreaEndsTheGame() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		shoot(game, 45);
		// The bubble is spawned while the ball is still flying; the game over removes the balls
		// and turns input off, so a later shot fires nothing.
		game.board.spawnBubble(2f, 2.7f, .6f, BubbleColor.RED, 1, false, 1);
		host.frame();
		assertEquals(GameplayScreen.RunState.GAME_OVER, game.runState);
		assertEquals(0, game.board.balls.size);
		assertFalse(game.context.inputEnabled);
		shoot(game, 90);
		assertEquals(0, game.board.balls.size);
	}

	@Test
	public void undoTakesTheLastShotBackForCoinsOrAVideoAndTooFewCoinsOpenTheShop() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		GameWorld world = game.world;
		Preferences state = game.settings.stateStore;
		shoot(game, 80);
		host.frames(4);
		// After the first turn the undo button stays hidden; after the second turn the undo save
		// holds the game from before the second shot.
		assertFalse(world.undoButton.isVisible());
		shoot(game, 100);
		host.frames(4);
		String undo = state.getString("undo");
		SaveGame saved = (SaveGame) game.settings.deserialize(undo, SaveGame.class);
		// With 120 coins, the 50-coin undo leaves 70.
		game.settings.setCoins(120);
		host.tap(world.undoButton, world.hudStage);
		assertSame(GameWorld.PauseState.GAME_PAUSED, world.pauseState);
		assertFalse(game.context.inputEnabled);
		// For a first undo with a video ready, the video is offered, and the game is paused with
		// input off while the dialog shows.
		assertSame(UndoDialog.AdOption.SHOW_AD, world.undoDialog.adOption);
		assertEquals("[3, " + world.hud.coinCounter.getText() + ", Undo last shot?, 50 coins, Watch a video, Shop, No thanks]",
				host.texts().toString());

		tap(world, "50 coins");
		assertEquals(70, game.settings.profile.getCoins());
		assertEquals("70", world.hud.coinCounter.getText().toString());
		assertFalse(world.undoDialog.isVisible());
		assertSame(GameWorld.PauseState.GAME_RUNNING, world.pauseState);
		// The undo save becomes the current one again, undoCount goes to 1, and the saved shot is
		// fired again at its angle.
		assertEquals(undo, state.getString("current"));
		assertEquals(1, game.undoCount);
		// the board as the save has it, and the saved shot taken again
		assertEquals(saved.getLevel(), game.level);
		assertEquals(saved.getBubbles().size(), game.board.bubbles.size);
		assertEquals(saved.getExitMidShotAngle(), game.board.currentBall.velocity.angleDeg(), .01f);
		host.frames(4);

		// With 10 coins, less than 50, the coins button opens the shop on its coins tab and takes
		// no coins.
		game.settings.setCoins(10);
		host.tap(world.undoButton, world.hudStage);
		tap(world, "50 coins");
		assertTrue(world.shopScreen.isVisible());
		assertSame(ShopScreen.Tab.COINS, world.shopScreen.tab);
		assertEquals(10, game.settings.profile.getCoins());
		world.shopScreen.close();

		// The undo dialog is still open after the shop closes. An undo by video counts in
		// adUndoCount, leaves undoCount at 1 and sets the game running.
		tap(world, "Watch a video");
		host.frame();
		assertFalse(world.undoDialog.isVisible());
		assertEquals(1, game.undoCount);
		assertEquals(1, game.adUndoCount);
		assertEquals(GameplayScreen.RunState.RUNNING, game.runState);
	}

	@Test
	public void theUndoDialogOffersAVideoForTheFirstUndoOnlyAndWhileOneIsReady() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		GameWorld world = game.world;
		// An undo save of the present game is written directly, and undoCount is set to 2, so the
		// dialog offers no video.
		game.settings.stateStore.putString("undo", game.settings.serialize(game.createSaveGame())).flush();
		game.undoCount = 2;
		host.frame();
		host.tap(world.undoButton, world.hudStage);
		assertSame(UndoDialog.AdOption.DONT_SHOW_AD, world.undoDialog.adOption);
		assertFalse(world.undoDialog.adButton.isVisible());
		world.undoDialog.hide();

		game.undoCount = 0;
		// With no rewarded ad loaded, the option is AD_UNAVAILABLE and the button stays hidden.
		// Once load makes an ad ready, a frame later setAdAvailable shows the button, because the
		// option is not DONT_SHOW_AD.
		world.adManager.rewardedAd = null;
		host.tap(world.undoButton, world.hudStage);
		assertSame(UndoDialog.AdOption.AD_UNAVAILABLE, world.undoDialog.adOption);
		assertFalse(world.undoDialog.adButton.isVisible());
		world.adManager.load();
		host.frame();
		assertTrue(world.undoDialog.adButton.isVisible());
		// a video gone before it is shown fails: nothing is undone and the offer goes
		world.adManager.rewardedAd = null;
		tap(world, "Watch a video");
		assertFalse(world.undoDialog.adButton.isVisible());
		assertTrue(world.undoDialog.isVisible());
		assertEquals(0, game.undoCount);

		// an undo that cannot be read undoes nothing
		game.settings.stateStore.putString("undo", "no game").flush();
		// 50 coins is just enough, so the coins path goes on to read the undo save.
		game.settings.setCoins(50);
		int bubbles = game.board.bubbles.size;
		tap(world, "50 coins");
		assertEquals(bubbles, game.board.bubbles.size);
		assertEquals(GameplayScreen.RunState.AIMING, game.runState);
		// Reading the bad save fails, and that failure only shows in the log; the board and the
		// run state stay as they were.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "Error deserializing undo game state".equals(log.msg)));
	}

	@Test
	public void afterALossCoinsOrAVideoRestartTheLevelWithItsScoreAndClosingEndsTheGame() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		GameWorld world = game.world;
		shoot(game, 80);
		host.frames(4);
		// With 60 coins, one 50-coin continue leaves 10.
		game.settings.setCoins(60);
		lose(game);
		assertTrue(world.continueDialog.isVisible());
		// The counter starts at 10 and drops one step per whole second, so it reads 9 after 1.1
		// seconds.
		assertEquals("10", world.continueDialog.counterPlate.title.getText().toString());
		host.frames(1.1f);
		assertEquals("9", world.continueDialog.counterPlate.title.getText().toString());
		tap(world, "50 coins");
		assertEquals(10, game.settings.profile.getCoins());
		assertFalse(world.continueDialog.isVisible());
		assertEquals(GameplayScreen.RunState.AIMING, game.runState);
		// Continuing keeps level 2, turns input back on and leaves every bubble on the top row at
		// 10.4.
		assertEquals(2, game.level);
		assertTrue(game.context.inputEnabled);
		for (BubbleBody bubble : game.board.bubbles) {
			assertEquals(10.4f, bubble.def.getBounds().y, .001f);
		}

		lose(game);
		// A video continue gives the same result, with no coins spent.
		tap(world, "Watch a video");
		host.frame();
		assertEquals(GameplayScreen.RunState.AIMING, game.runState);
		assertEquals(2, game.level);

		lose(game);
		// Declining ends the game and shows the home screen, whose texts then read [10, 2, Remove
		// Ads].
		tap(world, "No thanks");
		host.frame();
		assertEquals(GameplayScreen.RunState.GAME_OVER, game.runState);
		assertTrue(world.homeScreen.shown);
		assertEquals("[10, 2, Remove Ads]", host.texts().toString());
	}

	@Test
	public void pauseHoldsTheGameUnderThePauseMenuUntilContinue() throws Exception {
		GameplayScreen game = play(GameMode.ARCADE, Controls.DEFAULT);
		GameWorld world = game.world;
		shoot(game, 60);
		host.tap(world.pauseButton, world.hudStage);
		assertSame(GameWorld.PauseState.GAME_PAUSED, world.pauseState);
		assertTrue(host.texts().contains("Paused"));
		// Box2D's getPosition returns a vector the body keeps updating, so a copy is needed for
		// the comparison.
		Vector2 at = new Vector2(game.board.currentBall.body.getPosition());
		host.frames(.5f);
		// While paused, half a second of frames leaves the ball where it was; after continue, .1
		// of a second moves it.
		assertEquals(at, game.board.currentBall.body.getPosition());

		host.tap(world.pauseMenu.continueButton, world.hudStage);
		assertSame(GameWorld.PauseState.GAME_RUNNING, world.pauseState);
		assertFalse(world.pauseMenu.hasParent());
		host.frames(.1f);
		assertFalse(at.equals(game.board.currentBall.body.getPosition()));
	}

	@Test
	public void theResultsPanelButtonsDoWhatTheirListenersSay() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		GameWorld world = game.world;
		lose(game);
		tap(world, "No thanks");
		// Losing and then declining the continue leads to the results panel, which is the home
		// screen.
		host.frames(1);
		app.menu.MainMenuScreen panel = world.homeScreen;
		// the remove-ads plate stands the layout's spacing and side padding above the foot
		assertEquals(panel.layout.spacing + panel.layout.paddingRight, panel.footer.getY(), 0);
		Actor play = panel.buttonGroup.getChildren().get(0);
		// Child 0 is the play button, and it starts out selected.
		assertTrue(((app.stage.PressableButton) play).selected);

		// Child 4 stops the camera following and freezes it, child 3 opens this package's store
		// page, and child 2 opens the shop on the power-ups tab.
		host.tap(panel.buttonGroup.getChildren().get(4), world.hudStage);
		assertFalse(world.camera.following);
		assertTrue(world.cameraFrozen);
		host.tap(panel.buttonGroup.getChildren().get(3), world.hudStage);
		Intent store = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + host.activity.getPackageName(), store.getDataString());
		host.tap(panel.buttonGroup.getChildren().get(2), world.hudStage);
		assertSame(ShopScreen.Tab.POWERUPS, world.shopScreen.tab);
		assertTrue(world.shopScreen.isVisible());
		world.shopScreen.close();
		// the remove-ads plate starts the purchase, which the store's stand-in leaves unpaid
		host.tap(panel.resultsDialog, world.hudStage);
		// A purchase that was not paid for is only logged, and ads are not removed.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "No purchase made. Response code: 1".equals(log.msg)));
		assertFalse(game.settings.profile.isAdsRemoved());

		// Play starts a new GameWorld that is not the tutorial; after a loss there, child 1 of its
		// panel returns to the main menu screen.
		host.tap(play, world.hudStage);
		GameWorld next = (GameWorld) host.activity.game.getScreen();
		assertFalse(next == world || next.isTutorial);
		lose(next.gameplay);
		tap(next, "No thanks");
		host.frames(1);
		host.tap(next.homeScreen.buttonGroup.getChildren().get(1), next.hudStage);
		assertTrue(host.activity.game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	public void theFirstGameIsTheTutorialAndRetryStartsItOver() throws Exception {
		// There is no launch here, so the tutorial has not been shown; the undo button inside the
		// tutorial starts a new tutorial GameWorld.
		host = new GameHost(720, 1280);
		menu = host.frameUntil(MainMenuScreen.class);
		host.tap(menu.midPanel.getChildren().get(1), menu.root);
		GameWorld tutorial = (GameWorld) host.activity.game.getScreen();
		assertTrue(tutorial.isTutorial);
		host.tap(tutorial.undoButton, tutorial.hudStage);
		GameWorld again = (GameWorld) host.activity.game.getScreen();
		assertTrue(again != tutorial && again.isTutorial);
	}
	/** The text a label's font cache holds, from its glyphs. */
	private static String shown(LabelActor label) {
		String text = "";
		// The text is rebuilt one character per glyph id from the first run of the label's first
		// layout, so it covers single-run text only.
		for (BitmapFont.Glyph glyph : label.label.getLayouts().first().runs.first().glyphs) {
			text += (char) glyph.id;
		}
		return text;
	}

	@Test
	public void eachBubbleIsDrawnByItsLabelWhichShowsTheHitPointsAsTheyGo() throws Exception {
		GameplayScreen game = play(GameMode.PUZZLE, Controls.DEFAULT);
		BubbleLevel board = game.board;
		board.clear();
		board.spawnBubble(3.5f, 7f, .6f, BubbleColor.RED, 3, false, 1);
		// A starred bubble with 12 hit points, which checks two-digit text and that only this
		// label gets a star region.
		board.spawnBubble(5.5f, 9f, .6f, BubbleColor.BLUE, 12, true, 1);
		BubbleBody plain = board.bubbles.get(0);
		LabelActor label = (LabelActor) plain.actor;
		LabelActor starred = (LabelActor) board.bubbles.get(1).actor;
		assertSame(game.world.stage, label.getStage());
		assertEquals(2, game.context.bubbleLayer.getChildren().size);
		// it grows from the start size to the bubble's own
		assertEquals(.2f, label.getWidth(), .001f);
		// One second of frames brings the width to 1.2, twice the radius .6.
		host.frames(1);
		assertEquals(1.2f, label.getWidth(), .001f);
		assertEquals("3", shown(label));
		assertEquals("12", shown(starred));
		// The label's anchorX is the bubble's centre x.
		assertEquals(3.5f, label.anchorX, .001f);
		assertTrue(starred.starRegion != null && label.starRegion == null);

		// every bubble and star comes before any label, each label in its colour and turned with it
		List<String> drawn = new ArrayList<String>();
		List<Float> turns = new ArrayList<Float>();
		// The proxy Batch records each draw. A Texture draw is logged as text with vertex float 2,
		// the packed colour; any other draw is logged as an image with its argument count. Each
		// setTransformMatrix records M10, the sine of the turn. getTransformMatrix returns a new
		// Matrix4, and all other calls do nothing.
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
				(proxy, method, args) -> {
					if (method.getName().equals("draw")) {
						drawn.add(args[0] instanceof Texture ? "text " + ((float[]) args[1])[2]
								: "image " + args.length);
					} else if (method.getName().equals("setTransformMatrix")) {
						turns.add(((Matrix4) args[0]).val[Matrix4.M10]);
					}
					return method.getName().equals("getTransformMatrix") ? new Matrix4() : null;
				});
		game.context.bubbleLayer.drawChildren(batch, 1f);
		// Five draws: three images, two taking 5 arguments and one taking 10, then two texts; the
		// first text carries RED's packed colour.
		assertEquals(5, drawn.size());
		assertEquals("[image 5, image 5, image 10]", drawn.subList(0, 3).toString());
		assertEquals("text " + BubbleColor.RED.getColor().toFloatBits(), drawn.get(3));
		assertEquals(MathUtils.sinDeg(label.getRotation()), turns.get(0), .001f);

		// a hit brings the label down with the hit points; a popped bubble's label leaves the layer
		plain.damage = 2;
		host.frame();
		assertEquals("1", shown(label));
		plain.damage = 1;
		host.frame();
		assertFalse(label.hasParent());
		assertEquals(1, game.context.bubbleLayer.getChildren().size);
	}

	@Test
	public void aContinueAfterTheTutorialsShotBringsARowNotTheTutorialsBubble() throws Exception {
		// A fresh host makes the first game the tutorial; after its shot and a loss, a video
		// continue removes the tutorial target and puts a full row at 10.4.
		host = new GameHost(720, 1280);
		menu = host.frameUntil(MainMenuScreen.class);
		host.tap(menu.midPanel.getChildren().get(1), menu.root);
		GameplayScreen game = ((GameWorld) host.activity.game.getScreen()).gameplay;
		shoot(game, 90);
		host.frames(2);
		lose(game);
		tap(game.world, "Watch a video");
		host.frame();
		assertFalse(game.aimView.tutorialTarget.hasParent());
		for (BubbleBody bubble : game.board.bubbles) {
			assertEquals(10.4f, bubble.def.getBounds().y, .001f);
		}
	}
}
