package core;

import android.content.Context;

import com.badlogic.gdx.Gdx;

import storage.Preferences;

/**
 * The running application as the game core reaches it (libGDX's Gdx.app underneath): work run on
 * the next frame, the log, and the app's preferences files.
 */
public final class AppServices
{
	public static final AppServices shared = new AppServices();
	/** The same application, under the name the billing code reads. */
	public static final AppServices application = shared;

	public final void execute(final Runnable runnable)
	{
		Gdx.app.postRunnable(runnable);
	}

	public final void postRunnable(final Runnable runnable)
	{
		execute(runnable);
	}

	public final void warn(final String tag, final String message)
	{
		Gdx.app.error(tag, message);
	}

	public final Preferences getPreferences(final String name)
	{
		return new Preferences(((Context) Gdx.app).getSharedPreferences(name, Context.MODE_PRIVATE));
	}
}
