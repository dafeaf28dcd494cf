package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stands in for the Google Mobile Ads SDK's reward listener: told when the viewer earned the
 * reward.
 */
public interface OnUserEarnedRewardListener
{
	void onUserEarnedReward(RewardItem reward);
}
