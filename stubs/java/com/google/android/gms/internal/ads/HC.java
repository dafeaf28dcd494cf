package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal class that ScreenController only declares a field of
 * (rewardState).
 */
public final class HC
{
}
