package com.google.android.gms.internal.ads;

/**
 * Stand-in for an R8-merged class, here in its role as the device's vibrator: a is whether the
 * device has one.
 */
public final class wv
{
	public final boolean a;

	public wv(final boolean hasVibrator)
	{
		this.a = hasVibrator;
	}
}
