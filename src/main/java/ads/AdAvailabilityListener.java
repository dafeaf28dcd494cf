package ads;

/**
 * Told when a rewarded video becomes ready or stops being ready.
 */
public interface AdAvailabilityListener
{
	void onAvailabilityChanged(boolean available);
}
