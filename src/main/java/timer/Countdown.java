package timer;

/**
 * Counts whole seconds down to 0 as time is handed to update, telling the listener each new count.
 */
public final class Countdown
{
	public interface Listener
	{
		void onTick(int counter);
	}

	public final Listener listener;
	public int counter;
	public float elapsed;

	public Countdown(final Listener listener)
	{
		this.listener = listener;
	}

	/** Starts again from the given seconds, telling that count at once. */
	public final void start(final int seconds)
	{
		counter = seconds;
		elapsed = 0;
		listener.onTick(counter);
	}

	public final void update(final float delta)
	{
		elapsed += delta;
		while(counter > 0 && elapsed >= 1)
		{
			elapsed -= 1;
			listener.onTick(--counter);
		}
	}
}
