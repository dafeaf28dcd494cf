package ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.platform.AndroidPlatformBridge;
import callback.RewardCallback;

/**
 * The game's ads: the banner at the foot of the screen and one rewarded video kept loaded. The ads
 * SDK works on the UI thread; what the game hears (availability, reward) comes on its own thread.
 */
public class AdManager
{
	/** Google's test ad units: the shipped build's own units are not known here. */
	public static final String BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111";
	public static final String REWARDED_UNIT = "ca-app-pub-3940256099942544/5224354917";

	public final Activity activity;
	public AdAvailabilityListener availabilityListener;
	public RewardCallback rewardCallback;
	public RewardedAd rewardedAd;
	/** What the video was last shown for: 1 continue, 2 undo, 3 coins. */
	public int rewardType;

	/** Places the banner (hidden once ads are removed) and loads a rewarded video. */
	public AdManager(final AndroidPlatformBridge platform, final boolean bannerShown)
	{
		activity = platform.activity;
		activity.runOnUiThread(() -> {
			final AdView banner = new AdView(activity);
			banner.setAdSize(AdSize.BANNER);
			banner.setAdUnitId(BANNER_UNIT);
			activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			banner.loadAd(new AdRequest.Builder().build());
			banner.setVisibility(bannerShown ? AdView.VISIBLE : AdView.GONE);
			platform.banner = banner;
			load();
		});
	}

	/** Asks the SDK for the next rewarded video (on the UI thread). */
	public final void load()
	{
		RewardedAd.load(activity, REWARDED_UNIT, new AdRequest.Builder().build(), new RewardedAdLoadCallback()
		{
			@Override
			public void onAdLoaded(final RewardedAd ad)
			{
				rewardedAd = ad;
				availabilityChanged(true);
			}
		});
	}

	public final void availabilityChanged(final boolean available)
	{
		Gdx.app.postRunnable(() -> {
			if(availabilityListener != null)
			{
				availabilityListener.onAvailabilityChanged(available);
			}
		});
	}

	/** Whether a rewarded video is loaded; with load set, a missing one is asked for. */
	public final boolean isRewardedReady(final boolean load)
	{
		if(rewardedAd == null && load)
		{
			activity.runOnUiThread(this::load);
		}
		return rewardedAd != null;
	}

	/**
	 * Shows the loaded video; rewardCallback hears whether it was watched to the end (with none
	 * loaded, that it failed), and the next video is asked for once it closes.
	 */
	public final void showRewarded(final int type)
	{
		rewardType = type;
		final RewardCallback callback = rewardCallback;
		final RewardedAd ad = rewardedAd;
		if(ad == null)
		{
			callback.onRewardFailed();
			return;
		}
		rewardedAd = null;
		availabilityChanged(false);
		activity.runOnUiThread(() -> {
			final boolean[] earned = {false};
			ad.setFullScreenContentCallback(new FullScreenContentCallback()
			{
				@Override
				public void onAdDismissedFullScreenContent()
				{
					Gdx.app.postRunnable(earned[0] ? callback::onRewarded : callback::onRewardFailed);
					load();
				}
			});
			ad.show(activity, reward -> earned[0] = true);
		});
	}
}
