package app.audio;

/**
 * The sound player (app.sound.SoundManager) as the board sees it.
 */
public interface SoundManager extends audio.SoundManager
{
}
