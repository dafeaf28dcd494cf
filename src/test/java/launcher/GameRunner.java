package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.menu2.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: runs the game on the host, prints the screen shown and its texts, then
 * taps the points given in -Dtaps (x,y screen pixels, separated by ';'; "back" presses the BACK
 * key) and prints after each.
 * -Dsize picks the screen (default 720x1280).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
	@Test
	public void run() throws Exception {
		String[] size = System.getProperty("size", "720x1280").split("x");
		GameHost host = new GameHost(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		host.frameUntil(MainMenuScreen.class);
		System.out.println("START: " + host.describe());
		for (String tap : System.getProperty("taps", "").split(";")) {
			if (!tap.isEmpty()) {
				String[] point = tap.split(",");
				if (tap.equals("back")) {
					host.back();
				} else {
					host.tap(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
				}
				host.frame();
				System.out.println("TAP " + tap + ": " + host.describe());
				for (Intent started; (started = shadowOf(host.activity).getNextStartedActivity()) != null;) {
					System.out.println("  started " + started.getAction());
				}
			}
		}
	}
}
