package com.google.android.gms.ads.rewarded;

/**
 * Stands in for the Google Mobile Ads SDK's reward item (the game reads none of it).
 */
public interface RewardItem
{
}
