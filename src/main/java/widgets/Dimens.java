/*
 * Turns density-independent sizes into pixels by multiplying by libGDX's display density; for
 * example, 10 at density 2 gives 20.
 */
package widgets;

import com.badlogic.gdx.Gdx;

/**
 * Sizes given in density-independent pixels.
 */
public final class Dimens
{
	private Dimens()
	{
	}

	public static final class Dp
	{
		private Dp()
		{
		}

		public static float toPixels(final float dp)
		{
			return dp * Gdx.graphics.getDensity();
		}
	}
}
