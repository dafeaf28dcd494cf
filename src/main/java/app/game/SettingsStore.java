/*
 * Loads and saves the game's Settings in libGDX preferences as Gson JSON wrapped in Base64, and
 * keeps a second preferences store for saved game state. The constructor reads or creates the
 * settings, upgrades data written under an older serialization version and writes it back, then
 * makes sure the state store has its initial entries. serialize and deserialize are the one path
 * between objects and stored strings, used by saveSettings, the constructor and the
 * toJson/fromJson wrappers.
 */
package app.game;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.fennorio.onemorebubble.model.serializable.Settings;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.Base64;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class SettingsStore extends core.SaveStore {
    public final Gson gson;
    public final Settings settings;
    /**
     * The same settings, under the names the menus (data) and billing (progress) read; the game
     * screens read profile.
     */
    public final Settings data, progress;
    public final Preferences preferences;
    public final Preferences stateStore;
    public long lastSavedTime = 0;
    public long lastLoadedTime = 0;

    public SettingsStore() {
        // Gson is assembled from its parts, skipping static and transient fields
        int[] excludedModifiers = {Modifier.STATIC, Modifier.TRANSIENT};
        // setVersion(5) makes Gson skip any field marked @Since with a later version.
        gson = new GsonBuilder().setVersion(5).excludeFieldsWithModifiers(excludedModifiers).create();
        preferences = Gdx.app.getPreferences("com.fennorio.onemorebubble");

        // An empty preference map means nothing was ever saved, so defaults are written at once
        // and stamped version 5.
        if (preferences.get().isEmpty()) {
            settings = new Settings();
            saveSettings();
        } else {
            // A missing version key reads as 1, so data without one goes through every migration
            // step.
            int version = preferences.getInteger("serialization.version", 1);
            String str = ((Preferences) preferences).getString("preferences");
            if (version == 5) {
                settings = (Settings) deserialize(str, Settings.class);
            } else {
                // Settings stored by an older version are migrated and saved again
                settings = (Settings) deserialize(str, Settings.class);
                // Steps add up: version 1 gets both changes, version 3 only the game mode reset to
                // PUZZLE, and saving afterwards stamps version 5 so they run once.
                if (version < 2) {
                    settings.markInteractiveTutorialDisplayed();
                }
                if (version < 4) {
                    settings.setGameMode(GameMode.PUZZLE);
                }
                saveSettings();
            }
        }
        // All four names point at one Settings object, so a change made through any of them is
        // what saveSettings writes.
        data = profile = progress = settings;
        stateStore = Gdx.app.getPreferences("com.fennorio.onemorebubble.state");
        prefs = stateStore;
        // A fresh state store gets an empty current entry, which hasCurrentState reads as no saved
        // state.
        if (stateStore.get().isEmpty()) {
            Preferences state = (Preferences) stateStore;
            state.putInteger("serialization.version", 5);
            state.putString("current", "");
            state.flush();
        }
    }

    public final void save() { saveSettings(); }
    public final String toJson(Object serializableInstance) { return serialize(serializableInstance); }
    public final Object fromJson(String serialized, Class<?> clazz) { return deserialize(serialized, clazz); }

    /**
     * Synchronized so concurrent saves don't interleave; payload and version are flushed in one
     * call after both puts.
     */
    public final synchronized void saveSettings() {
        ((Preferences) preferences).putString("preferences", serialize(settings));

        Preferences store = (Preferences) preferences;
        store.putInteger("serialization.version", 5);

        ((Preferences) preferences).flush();
    }

    /**
     * Reverses serialize: Base64 text to bytes, bytes to a String, then JSON to clazz; any
     * failure, bad Base64 included, is logged and rethrown as IllegalStateException.
     */
    public final Object deserialize(String serialized, Class<?> clazz) {
        try {
            byte[] decoded = Base64.getDecoder().decode(serialized);
            return gson.fromJson(new String(decoded), clazz);
        } catch (Exception e) {
            Gdx.app.log("OneMoreBubble:", "Deserialization issue for class " + clazz.getName() + " : " + e);
            throw new IllegalStateException(e);
        }
    }

    /**
     * Produces the format deserialize reads; other exceptions from Gson are logged and wrapped in
     * a RuntimeException.
     */
    public final String serialize(Object serializableInstance) {
        try {
            String json = gson.toJson(serializableInstance);
            String encoded = "";
            try {
                encoded = Base64.getEncoder().encodeToString(json.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Left empty when UTF-8 is not available
            }
            return encoded;
        } catch (Exception e) {
            Gdx.app.log("OneMoreBubble:", "Serialization issue for serializable class : " + serializableInstance.getClass().getName() + " : " + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the best score kept for the current mode; a mode outside these three throws.
     */
    public final int getModeValue() {
        switch (settings.getGameMode()) {
            case PUZZLE:
                return settings.getBestScore();
            case COLORS:
                return settings.getBestScorePool();
            case ARCADE:
                return settings.getBestScoreArcade();
        }

        throw new IllegalArgumentException("Unsupported game mode: " + settings.getGameMode());
    }
    public final boolean hasCurrentState() {
        // True once the current entry holds any non-empty string.
        return !((Preferences) stateStore).getString("current").equals("");
    }
    public final void setCoins(int currentLevel) {
        this.settings.setCoins(currentLevel);
    }
}
