package app.game;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.fennorio.onemorebubble.model.serializable.Settings;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import androidstorage.Preferences;
import codec.Base64Codec;
import services.AppServices;
import storage.PreferenceStore;

/**
 * Keeps the decoded settings, both preference stores and the Gson instance used to write settings
 * as Base64-encoded JSON.
 */
public final class SettingsStore {
    public final Gson gson;
    public final Settings settings;
    public final PreferenceStore preferences;
    public final PreferenceStore stateStore;
    public long lastSavedTime = 0;
    public long lastLoadedTime = 0;

    public SettingsStore() {
        // Gson is assembled from its parts, skipping static and transient fields
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        Excluder excluder = Excluder.f.clone();
        excluder.a = 5;
        int[] excludedModifiers = {Modifier.STATIC, Modifier.TRANSIENT};
        Excluder modifierExcluder = excluder.clone();
        modifierExcluder.b = 0;
        for (int i = 0; i < excludedModifiers.length; i++) {
            // The listed modifier flags are OR-ed into one mask, giving STATIC | TRANSIENT.
            modifierExcluder.b = excludedModifiers[i] | modifierExcluder.b;
        }
        // Both source lists are empty here, so the combined list starts empty. Its order is
        // reversed factories, then reversed hierarchy factories.
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new Gson(modifierExcluder, instanceCreators, factories, hierarchyFactories, allFactories);
        preferences = AppServices.app.getPreferences("com.fennorio.onemorebubble");

        // On first launch there is nothing stored, so defaults are saved at once and stamped with
        // format version 5.
        if (((Preferences) preferences).sharedPreferences.getAll().isEmpty()) {
            settings = new Settings();
            saveSettings();
        } else {
            // A missing version key is read as 1, so data written before the key existed goes
            // through every migration step.
            int version = ((Preferences) preferences).sharedPreferences.getInt("serialization.version", 1);
            String str = ((Preferences) preferences).getString("preferences");
            // Data that fails to decode makes the constructor throw IllegalStateException from
            // deserialize.
            if (version == 5) {
                settings = (Settings) deserialize(str, Settings.class);
            } else {
                // Settings stored by an older version are migrated and saved again
                settings = (Settings) deserialize(str, Settings.class);
                // Any version other than 5 lands here, including values above 5. Those skip both
                // steps and are re-stamped as 5 on save.
                if (version < 2) {
                    settings.markInteractiveTutorialDisplayed();
                }
                if (version < 4) {
                    settings.setGameMode(GameMode.PUZZLE);
                }
                saveSettings();
            }
        }
        // An empty "current" string means no saved game state, which hasCurrentState relies on.
        stateStore = AppServices.app.getPreferences("com.fennorio.onemorebubble.state");
        if (((Preferences) stateStore).sharedPreferences.getAll().isEmpty()) {
            Preferences state = (Preferences) stateStore;
            // The version is written straight through the editor, so it must be created first if
            // no earlier write did so.
            if (state.editor == null) {
                state.editor = state.sharedPreferences.edit();
            }
            state.editor.putInt("serialization.version", 5);
            state.putString("current", "");
            state.flush();
        }
    }

    /**
     * Synchronized so concurrent saves do not interleave the data and version writes. A single
     * flush follows both writes.
     */
    public final synchronized void saveSettings() {
        ((Preferences) preferences).putString("preferences", serialize(settings));

        Preferences store = (Preferences) preferences;
        if (store.editor == null) {
            store.editor = store.sharedPreferences.edit();
        }
        store.editor.putInt("serialization.version", 5);

        ((Preferences) preferences).flush();
    }

    /**
     * Reverses serialize: Base64 first, then JSON. Any failure is logged and rethrown as
     * IllegalStateException.
     */
    public final Object deserialize(String serialized, Class<?> clazz) {
        try {
            char[] chars = serialized.toCharArray();
            byte[] decoded = Base64Codec.decode(chars, chars.length, Base64Codec.standardAlphabet.decodingMap);
            return gson.b(new String(decoded), clazz);
        } catch (Exception e) {
            AppServices.app.log("OneMoreBubble:", "Deserialization issue for class " + clazz.getName() + " : " + e);
            throw new IllegalStateException(e);
        }
    }

    /**
     * Produces JSON, then Base64 of its UTF-8 bytes. Failures other than the encoding case are
     * logged and rethrown as RuntimeException.
     */
    public final String serialize(Object serializableInstance) {
        try {
            String json = gson.f(serializableInstance);
            String encoded = "";
            try {
                encoded = new String(Base64Codec.encode(json.getBytes("UTF-8"), Base64Codec.standardAlphabet.encodingMap));
            } catch (UnsupportedEncodingException e) {
                // Left empty when UTF-8 is not available
            }
            return encoded;
        } catch (Exception e) {
            AppServices.app.log("OneMoreBubble:", "Serialization issue for serializable class : " + serializableInstance.getClass().getName() + " : " + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the best score for the selected mode. A null mode makes the switch throw
     * NullPointerException.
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

        // Reached only for a mode with no case above.
        throw new IllegalArgumentException("Unsupported game mode: " + settings.getGameMode());
    }
    public final boolean hasCurrentState() {
        return !((Preferences) stateStore).getString("current").equals("");
    }
    public final void setCurrentLevel(int currentLevel) {
        this.settings.setCoins(currentLevel);
    }
}
