package core;

import com.badlogic.gdx.Preferences;
import com.fennorio.onemorebubble.model.serializable.Settings;

/**
 * The settings store (app.game.SettingsStore) as the game screen's handlers see it: the settings
 * as profile, the saved-game preferences as prefs, and JSON in and out.
 */
public abstract class SaveStore
{
	public Settings profile;
	public Preferences prefs;

	public abstract void setCoins(int coins);

	public abstract void save();

	public abstract String toJson(Object serializableInstance);

	public abstract Object fromJson(String serialized, Class<?> clazz);
}
