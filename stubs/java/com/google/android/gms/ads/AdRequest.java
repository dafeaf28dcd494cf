package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's ad request: built empty, as the game builds it.
 */
public final class AdRequest
{
	AdRequest()
	{
	}

	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
