package app.billing;

/**
 * The game's billing facade over the platform's billing service.
 */
public final class BillingManager
{
	public final BillingEvents service;

	public BillingManager(final BillingEvents service)
	{
		this.service = service;
	}
}
