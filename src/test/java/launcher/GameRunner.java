package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.menu2.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: runs the game on the host, prints the screen shown and its texts, then
 * taps the points given in -Dtaps (x,y screen pixels, separated by ';'; a step of more points,
 * x,y,x,y,..., is a drag through them; "back" presses the BACK key), draws frames for -Dwait
 * seconds and prints after each.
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
				float[] xy = new float[tap.equals("back") ? 0 : point.length];
				for (int i = 0; i < xy.length; i++) {
					xy[i] = Float.parseFloat(point[i]);
				}
				if (xy.length == 0) {
					host.back();
				} else if (xy.length == 2) {
					host.tap(xy[0], xy[1]);
				} else {
					host.drag(xy);
				}
				host.frame();
				host.frames(Float.parseFloat(System.getProperty("wait", "0")));
				System.out.println((xy.length == 2 ? "TAP " : xy.length == 0 ? "KEY " : "DRAG ") + tap + ": " + host.describe());
				for (Intent started; (started = shadowOf(host.activity).getNextStartedActivity()) != null;) {
					System.out.println("  started " + started.getAction());
				}
			}
		}
	}
}
