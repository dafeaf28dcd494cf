package app.sound;

import com.badlogic.gdx.audio.Sound;

/**
 * One loaded sound effect.
 */
public final class SoundClip
{
	public final Sound sound;

	public SoundClip(final Sound sound)
	{
		this.sound = sound;
	}
}
