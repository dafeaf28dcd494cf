package launcher;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.bubble.GameWorld;
import app.bubble.GameplayScreen;
import app.stage.LabelActor;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run under Robolectric: starts the launcher, plays GLSurfaceView's GL
 * thread by calling the renderer by hand, and sends taps through the view.
 */
public final class GameHost {
	/** setupGL only needs glGetString(GL_VERSION) to parse; the rest is glViewport. */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 (host)"
					: method.getReturnType() == boolean.class ? (Object) false
					: method.getReturnType() == int.class ? (Object) 0 : null);

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;
	public final int height;

	/** Starts the launcher on a width x height surface: libGDX calls create(), then resize(). */
	public GameHost(int width, int height) {
		this.height = height;
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		graphics().onSurfaceCreated(GL, null);
		graphics().onSurfaceChanged(GL, width, height);
	}

	public AndroidGraphics graphics() {
		return (AndroidGraphics) activity.getGraphics();
	}

	/** One frame: posted runnables, input events, then render(). */
	public void frame() {
		graphics().onDrawFrame(GL);
	}

	/**
	 * Draws frames until the shown screen is a T (the assets load on a thread meanwhile), and one
	 * more, so that it has been laid out and drawn.
	 */
	public <T> T frameUntil(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 500 && !type.isInstance(activity.game.getScreen()); i++) {
			frame();
			Thread.sleep(10);
		}
		frame();
		return type.cast(activity.game.getScreen());
	}

	/** A tap at a screen point (y down), as a finger down and up with a frame after each. */
	public void tap(float x, float y) {
		View view = graphics().getView();
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		frame();
	}

	/** A drag through screen points (x, y, x, y, ...): down on the first, moves, up on the last. */
	public void drag(float... xy) {
		View view = graphics().getView();
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, action, xy[i], xy[i + 1], 0));
			frame();
		}
	}

	/** Frames 1/60 s apart on the host's clock for the given seconds, so that a shot plays out. */
	public void frames(float seconds) {
		for (int i = 0; i < seconds * 60; i++) {
			SystemClock.sleep(16);
			frame();
		}
	}

	/** The BACK key, pressed and released, with a frame after each. */
	public void back() {
		View view = graphics().getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** A tap on the middle of an actor of the given stage. */
	public void tap(Actor actor, Stage stage) {
		Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
				new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		tap(point.x, point.y);
	}

	/** The texts of the visible labels on the shown screen's stages. */
	public List<String> texts() throws IllegalAccessException {
		List<String> texts = new ArrayList<String>();
		Object screen = activity.game.getScreen();
		for (Field field : screen.getClass().getFields()) {
			if (Stage.class.isAssignableFrom(field.getType()) && field.get(screen) != null) {
				collect(((Stage) field.get(screen)).getRoot(), texts);
			}
		}
		return texts;
	}

	private static void collect(Actor actor, List<String> texts) {
		if (!actor.isVisible()) {
			return;
		}
		if (actor instanceof Label) {
			texts.add(((Label) actor).getText().toString());
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				collect(child, texts);
			}
		}
	}

	/** Which screen is shown, and the texts it shows; on the game screen, the bubbles' labels and the hit points they show. */
	public String describe() throws IllegalAccessException {
		Object screen = activity.game.getScreen();
		String board = "";
		if (screen instanceof GameWorld) {
			GameplayScreen game = ((GameWorld) screen).gameplay;
			board = " " + game.runState + ", score " + game.level + ", coins " + game.settings.profile.getCoins() + ", bubbles";
			for (Actor actor : game.context.bubbleLayer.getChildren()) {
				LabelActor label = (LabelActor) actor;
				board += String.format(" %d hp at %.1f,%.1f", label.lastValue, label.anchorX, label.anchorY);
			}
		}
		return (screen == null ? "no screen" : screen.getClass().getName()) + " " + texts() + board;
	}
}
