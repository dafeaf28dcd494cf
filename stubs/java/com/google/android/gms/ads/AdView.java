package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the Google Mobile Ads SDK's banner view: a load takes at once and the view keeps
 * the banner's size; the app shows and hides it like any view.
 */
public class AdView extends FrameLayout
{
	public AdSize adSize;
	public String adUnitId;
	public boolean loaded;

	public AdView(final Context context)
	{
		super(context);
	}

	public void setAdSize(final AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void setAdUnitId(final String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd(final AdRequest request)
	{
		final float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.width * density));
		setMinimumHeight((int) (adSize.height * density));
		loaded = true;
	}
}
