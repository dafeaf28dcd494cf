package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's banner size, in density-independent pixels.
 */
public final class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	public final int width;
	public final int height;

	public AdSize(final int width, final int height)
	{
		this.width = width;
		this.height = height;
	}
}
