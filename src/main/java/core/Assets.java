package core;

import app.game.GameAssets;

/**
 * The game's assets (app.game.GameAssets) under the name the game screen's handlers use: Sound
 * holds its sound effects.
 */
public final class Assets
{
	private Assets()
	{
	}

	public interface Sound
	{
		GameAssets.SoundEffect CLICK = GameAssets.SoundEffect.CLICK;
		GameAssets.SoundEffect BALL_SHOOT = GameAssets.SoundEffect.BALL_SHOOT;
		GameAssets.SoundEffect AIM_LOCK = GameAssets.SoundEffect.AIM_LOCK;
		GameAssets.SoundEffect UNDO = GameAssets.SoundEffect.UNDO;
		GameAssets.SoundEffect COIN_COMBO = GameAssets.SoundEffect.COIN_COMBO;
	}
}
