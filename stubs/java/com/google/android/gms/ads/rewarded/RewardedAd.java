package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stands in for the Google Mobile Ads SDK's rewarded video: a load takes at once, and a shown
 * video plays to its end, rewards the viewer and closes.
 */
public final class RewardedAd
{
	public final String adUnitId;
	public FullScreenContentCallback fullScreenContentCallback;

	RewardedAd(final String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public static void load(final Context context, final String adUnitId, final AdRequest request,
			final RewardedAdLoadCallback callback)
	{
		callback.onAdLoaded(new RewardedAd(adUnitId));
	}

	public void setFullScreenContentCallback(final FullScreenContentCallback callback)
	{
		fullScreenContentCallback = callback;
	}

	public void show(final Activity activity, final OnUserEarnedRewardListener listener)
	{
		listener.onUserEarnedReward(new RewardItem()
		{
		});
		if(fullScreenContentCallback != null)
		{
			fullScreenContentCallback.onAdDismissedFullScreenContent();
		}
	}
}
