package com.google.android.gms.ads.rewarded;

/**
 * Stands in for the Google Mobile Ads SDK's rewarded-ad load callback.
 */
public abstract class RewardedAdLoadCallback
{
	public void onAdLoaded(final RewardedAd ad)
	{
	}
}
