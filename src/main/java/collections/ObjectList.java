package collections;

import com.badlogic.gdx.utils.Array;

/**
 * libGDX's Array, with its iterator under the name the code uses.
 */
public class ObjectList<T> extends Array<T>
{
	@Override
	public ItemIterator<T> iterator()
	{
		return new ItemIterator<T>(this);
	}

	public static class ItemIterator<T> extends Array.ArrayIterator<T>
	{
		public ItemIterator(final Array<T> array)
		{
			super(array);
		}
	}
}
