package services;

/**
 * The platform side's way back to the game's services manager.
 */
public final class GameServicesListener implements GameServices.Listener
{
	public final GameServicesManager owner;

	public GameServicesListener(final GameServicesManager owner)
	{
		this.owner = owner;
	}
}
