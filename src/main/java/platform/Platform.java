package platform;

/**
 * The platform's dialogs, as the game core sees them.
 */
public interface Platform
{
	/**
	 * Handed to a platform dialog along with the request.
	 */
	interface Callback
	{
	}
}
