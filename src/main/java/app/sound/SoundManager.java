package app.sound;

import app.game.GameAssets;
import app.game.SettingsStore;

import java.util.EnumSet;

/**
 * Plays the sound effects at their volume while sound is on in the settings.
 */
public final class SoundManager implements app.audio.SoundManager
{
	public final GameAssets assets;
	public final SettingsStore settingsStore;
	/**
	 * Queued effects asked for since the last frame; each plays once per frame however often it
	 * was asked for.
	 */
	public final EnumSet<GameAssets.SoundEffect> queue = EnumSet.noneOf(GameAssets.SoundEffect.class);

	public SoundManager(final GameAssets assets, final SettingsStore settingsStore)
	{
		this.assets = assets;
		this.settingsStore = settingsStore;
	}

	@Override
	public final void play(final GameAssets.SoundEffect effect)
	{
		if(!settingsStore.settings.isSound())
		{
			return;
		}
		if(effect.queued)
		{
			queue.add(effect);
		}
		else
		{
			assets.soundMap.get(effect).sound.play(effect.volume);
		}
	}

	/**
	 * Called once a frame: plays the queued effects.
	 */
	public final void update()
	{
		for(final GameAssets.SoundEffect effect : queue)
		{
			assets.soundMap.get(effect).sound.play(effect.volume);
		}
		queue.clear();
	}
}
