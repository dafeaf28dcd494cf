package storage;

import android.content.SharedPreferences;

/**
 * A preferences file: reads go to the Android preferences, writes to an editor opened on the first
 * write and committed by flush().
 */
public final class Preferences
{
	public final SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public Preferences(final SharedPreferences preferences)
	{
		this.preferences = preferences;
	}

	/**
	 * Null when the key is absent, which the outbox code reads as nothing queued.
	 */
	public final String getString(final String key)
	{
		return preferences.getString(key, null);
	}

	public final void flush()
	{
		if(editor != null)
		{
			editor.commit();
			editor = null;
		}
	}
}
