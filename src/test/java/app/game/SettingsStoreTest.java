/*
 * Tests how the game's settings are written, read back and migrated through shared preferences.
 * Each GameHost boots the app at a given screen size. The settings file holds a Base64 value under
 * "preferences" next to a version key. A store built afterwards reads that file, runs any
 * migration steps and saves at version 5. The tests edit the file directly to set up old or
 * undecodable data.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import app.menu2.MainMenuScreen;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.fennorio.onemorebubble.model.serializable.Settings;
import launcher.GameHost;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
	/**
	 * Opens a private preferences file by name in the Robolectric application; these are the files
	 * the app's assertions below find written.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void firstStartWritesDefaultsAndAChangeIsReadBackOnTheNextStart() throws Exception {
		GameHost host = new GameHost(1080, 1920);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		// A 1080x1920 screen is expected to map to density level 3.
		assertEquals(3, menu.assets.densityLevel);
		assertEquals(5, prefs("com.fennorio.onemorebubble").getInt("serialization.version", 0));
		assertTrue(prefs("com.fennorio.onemorebubble").contains("preferences"));
		// The state file is also stamped with version 5 and starts with an empty current entry.
		assertEquals(5, prefs("com.fennorio.onemorebubble.state").getInt("serialization.version", 0));
		assertEquals("", prefs("com.fennorio.onemorebubble.state").getString("current", null));

		// the game-mode card sits in the middle panel, under the play button
		host.tap(menu.midPanel.getChildren().get(2), menu.root);
		assertTrue(host.texts().contains("COLORS"));

		// A second host reads the same preferences, so the mode chosen above must survive the
		// restart.
		GameHost next = new GameHost(1080, 1920);
		next.frameUntil(MainMenuScreen.class);
		assertSame(GameMode.COLORS, next.activity.game.gameState.settings.getGameMode());
		assertTrue(next.texts().contains("COLORS"));
	}

	@Test
	public void migratesSettingsOfOlderVersionsAndSavesThemAsVersion5() throws Exception {
		new GameHost(720, 1280);
		SettingsStore store = new SettingsStore();
		// A default Settings object is stored as the test value. At version 5 it reads back as
		// ARCADE, so any change made by a migration step shows in the result.
		String arcade = store.serialize(new Settings());

		// no version key reads as 1: both steps run
		prefs("com.fennorio.onemorebubble").edit().clear().putString("preferences", arcade).commit();
		// With both steps applied, the tutorial flag becomes true, the mode becomes PUZZLE, and
		// the version key is rewritten to 5.
		Settings migrated = new SettingsStore().settings;
		assertTrue(migrated.isInteractiveTutorialDisplayed());
		assertSame(GameMode.PUZZLE, migrated.getGameMode());
		assertEquals(5, prefs("com.fennorio.onemorebubble").getInt("serialization.version", 0));

		// From version 3 the mode still becomes PUZZLE but the tutorial flag stays false, so the
		// step that sets that flag applies only to older versions.
		prefs("com.fennorio.onemorebubble").edit().putString("preferences", arcade).putInt("serialization.version", 3).commit();
		migrated = new SettingsStore().settings;
		assertFalse(migrated.isInteractiveTutorialDisplayed());
		assertSame(GameMode.PUZZLE, migrated.getGameMode());

		// At version 5 no step runs, and the stored ARCADE mode is kept.
		prefs("com.fennorio.onemorebubble").edit().putString("preferences", arcade).putInt("serialization.version", 5).commit();
		assertSame(GameMode.ARCADE, new SettingsStore().settings.getGameMode());
	}

	@Test
	public void aStoredValueThatDoesNotDecodeFails() throws Exception {
		new GameHost(720, 1280);
		// The host's start has already stamped version 5, as the first test shows, so this value
		// is decoded without migration.
		prefs("com.fennorio.onemorebubble").edit().putString("preferences", "not base64!").commit();
		try {
			new SettingsStore();
			fail();
		} catch (IllegalStateException expected) {
			// A value that is not valid Base64 surfaces as an IllegalStateException whose cause is
			// the IllegalArgumentException from decoding.
			assertTrue(expected.getCause() instanceof IllegalArgumentException);
		}
		// Valid Base64 of a JSON array gets past decoding, so the failure now comes from Gson
		// reading an array as settings.
		prefs("com.fennorio.onemorebubble").edit()
				.putString("preferences", Base64.getEncoder().encodeToString("[1,2]".getBytes("UTF-8"))).commit();
		try {
			new SettingsStore();
			fail();
		} catch (IllegalStateException expected) {
			assertTrue(expected.getCause().getClass().getName().startsWith("com.google.gson"));
		}
	}
}
