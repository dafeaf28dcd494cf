package J1;

/**
 * Stand-in for an R8-merged class of the shipped build, here in its role as the holder of the
 * device's vibrator (com.google.android.gms.internal.ads.wv).
 */
public final class C0_2
{
	public final Object vibrator;

	public C0_2(final Object vibrator)
	{
		this.vibrator = vibrator;
	}
}
