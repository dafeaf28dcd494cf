/*
 * Drives the shop screen from the main menu with simulated taps and a back press. The shop opens
 * on its power-up tab, switches tabs, and closes either by its button or by back. Buying an
 * upgrade must charge coins, save them, log one analytics event and unlock an achievement. A
 * repeat purchase or one without enough coins must change nothing. Both tests set the coin balance
 * on the live settings object before opening the shop, so the balance and price labels can be
 * checked.
 */
package app.menu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsHolder;
import app.game.SettingsStore;
import app.signin.GamesHelper;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fennorio.onemorebubble.model.serializable.AppstoreAchievementDefinition;
import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;
import com.fennorio.onemorebubble.model.serializable.Settings;
import com.google.firebase.analytics.FirebaseAnalytics;
import launcher.GameHost;
import services.GameServicesManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	/** The first label under group whose text starts with text. */
	public static Actor find(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			Actor found = actor instanceof Label && ((Label) actor).getText().toString().startsWith(text) ? actor
					: actor instanceof Group ? find((Group) actor, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void theShopButtonOpensThePowerUpsTabTheTabsSwitchTheCloseButtonAndBackCloseIt() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		host.activity.game.gameState.settings.setCoins(40);
		// On a 720x1280 host this point opens the shop, which the menu keeps as gameScreen.
		host.tap(120, 1143);
		GameScreen shop = menu.gameScreen;
		assertSame(GameScreen.Tab.POWERUPS, shop.tab);
		// The balance label shows the 40 coins just set, and the power-up tab lists AIM with its
		// description and a price of 300.
		assertTrue(host.texts().containsAll(List.of("40 coins", "COINS", "POWERUPS", "AIM\nPreview bubble\ntrajectory", "300")));

		host.tap(find(shop, "COINS"), menu.root);
		assertSame(GameScreen.Tab.COINS, shop.tab);
		assertTrue(host.texts().containsAll(List.of("300 coins", "1200 coins", "5000 coins")));
		// The first child of the shop's second child works as the close button: tapping it hides
		// the shop and removes it from its parent.
		host.tap(((Group) shop.getChildren().get(1)).getChildren().first(), menu.root);
		assertFalse(shop.isVisible());
		assertNull(shop.getParent());

		host.tap(120, 1143);
		// Back closes the shop the same way and must not open an alert dialog.
		host.back();
		assertFalse(shop.isVisible());
		assertNull(shop.getParent());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anUpgradeIsBoughtWithEnoughCoinsButNotTwiceNorWithTooFew() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		Settings settings = host.activity.game.gameState.settings;
		// 400 coins pays for one 300-coin upgrade and leaves 100 (400 − 300), which is too few for
		// the later WAVE tap.
		settings.setCoins(400);
		host.tap(120, 1143);
		host.tap(find(menu.gameScreen, "DOUBLEHIT"), menu.root);
		assertEquals(100, settings.getCoins());
		assertTrue(settings.getPowerUpUpgradeSet().contains(PowerUpUpgrade.DOUBLEHIT));
		// A fresh store reads 100 from preferences, so the purchase was saved and not only changed
		// in memory.
		assertEquals(100, new SettingsStore().settings.getCoins());
		assertTrue(host.texts().containsAll(List.of("100 coins", "Owned")));
		// The analytics tracker keeps each event name and its parameters, read back here to check
		// that exactly one purchase event was logged.
		FirebaseAnalytics events = ((AnalyticsHolder) host.activity.game.analytics.tracker).firebaseAnalytics;
		assertEquals(List.of("upgradePowerup"), events.names);
		assertEquals("DOUBLEHIT", events.params.get(0).getString("POWERUP_UPGRADE"));
		assertTrue(settings.getAchievementsComplete().contains(AppstoreAchievementDefinition.UPGRADED));
		GamesHelper games = (GamesHelper) ((GameServicesManager) host.activity.game.gameServices).services;
		assertTrue(games.achievementsClient.unlocked.contains("ach_up"));

		// A second tap on the owned DOUBLEHIT and a tap on WAVE with 100 coins must both be
		// refused. The balance, the owned set and the event count all stay as they were.
		host.tap(find(menu.gameScreen, "DOUBLEHIT"), menu.root);
		host.tap(find(menu.gameScreen, "WAVE"), menu.root);
		assertEquals(100, settings.getCoins());
		assertEquals(List.of(PowerUpUpgrade.DOUBLEHIT), List.copyOf(settings.getPowerUpUpgradeSet()));
		assertEquals(1, events.names.size());
	}
}
