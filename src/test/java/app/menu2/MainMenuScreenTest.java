/*
 * Drives the game from its launcher host on a 720 by 1280 screen and checks the main menu: the
 * layout it builds on arrival, where taps and the spawner's timer place background bubbles, and
 * what the play button does to the game mode and the billing listener. Each test builds its own
 * GameHost and advances frames until the menu screen is current before it touches any actor.
 */
package app.menu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.androidbilling.PlayBillingEvents;
import app.bubble.GameWorld;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import launcher.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {
	@Test
	public void startsFromTheLauncherOnTheMainMenu() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		// At 720 by 1280 the asset density level resolves to 2, and the only texts on screen are
		// the mode card's label and the current mode.
		assertEquals(2, menu.assets.densityLevel);
		assertEquals("[Game Mode, ARCADE]", host.texts().toString());
		// logo, play button, game-mode card and the footer with shop, leaderboards and settings
		assertEquals(4, menu.midPanel.getChildren().size);
		assertEquals(3, ((com.badlogic.gdx.scenes.scene2d.ui.Table) menu.midPanel.getChildren().get(3)).getChildren().size);
		// the new-modes badge waits for the tutorial
		assertTrue(!((MainMenuScreen.GameModeCard) menu.midPanel.getChildren().get(2)).newModesBadge.isVisible());
	}

	@Test
	public void aTapOnTheEmptyAreaSpawnsABubbleThereAndTimedBubblesFollow() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		MainMenuScreen.BubbleSpawner spawner = menu.bubbleSpawner;
		// Clearing first removes bubbles spawned during the startup frames, so the count after the
		// tap is exactly the tapped bubble.
		spawner.clearChildren();

		host.tap(40, 700);
		assertEquals(1, spawner.getChildren().size);
		// Screen y points down, so the tap is converted through the stage to get the point the
		// bubble should sit near, within 40 units on each axis.
		Vector2 tapped = menu.root.screenToStageCoordinates(new Vector2(40, 700));
		Actor bubble = spawner.getChildren().first();
		assertEquals(tapped.x, bubble.getX(), 40);
		assertEquals(tapped.y, bubble.getY(), 40);
		// A bubble spawned by a tap is drawn at 40 percent alpha.
		assertEquals(.4f, bubble.getColor().a, .01f);

		// a tap holds the next timed bubble back for 4 seconds
		spawner.act(3.8f);
		// At 3.8 seconds the tapped bubble is still the only child.
		assertEquals(1, spawner.getChildren().size);
		spawner.act(.3f);
		assertEquals(1, spawner.getChildren().size);
		bubble = spawner.getChildren().first();
		// After 4.1 seconds in all, the first child sits at least 100 units inside each side edge,
		// and the timer has been reset into the 0.8 to 1.2 second range.
		assertTrue(bubble.getX() >= 100 && bubble.getX() <= spawner.getWidth() - 100);
		assertTrue(spawner.spawnTimer >= .8f && spawner.spawnTimer <= 1.2f);
	}

	@Test
	public void playStartsTheTutorialAndLeavingClearsTheBillingListener() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		PlayBillingEvents billing = (PlayBillingEvents) host.activity.game.game;
		// A do-nothing listener is installed so the test can see it cleared to null once the menu
		// is left.
		billing.listener = (isPremium, showMessage) -> {};
		// The saved mode is set to PUZZLE, so the ARCADE check below shows that the tutorial world
		// does not take the saved mode.
		host.activity.game.gameState.settings.setGameMode(GameMode.PUZZLE);

		// Child 1 of the mid panel is the play button.
		host.tap(menu.midPanel.getChildren().get(1), menu.root);
		GameWorld world = (GameWorld) host.activity.game.getScreen();
		assertSame(Boolean.TRUE, world.isTutorial);
		assertSame(GameMode.ARCADE, world.mode);
		assertNull(billing.listener);
	}
}
