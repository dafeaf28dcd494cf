package callback;

/**
 * What a rewarded video's viewer gets: ads.AdManager calls onRewarded when the video completed, and
 * onRewardFailed when it did not.
 */
public abstract class RewardCallback
{
	/** Every caller passes 0; nothing reads it. */
	public final int type;

	public RewardCallback(final int type)
	{
		this.type = type;
	}

	public abstract void onRewarded();

	public abstract void onRewardFailed();
}
