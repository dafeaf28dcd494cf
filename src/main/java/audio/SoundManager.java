package audio;

import app.game.GameAssets;

/**
 * Plays a sound effect, as the menus and panels see the sound player (app.sound.SoundManager).
 */
public interface SoundManager
{
	void play(GameAssets.SoundEffect effect);
}
