package app.billing;

import com.fennorio.onemorebubble.model.serializable.IAP;

import platform.CoinEvents;
import util.ItemArray;

/**
 * The game's billing facade over the platform's billing service.
 */
public final class BillingManager
{
	public final BillingEvents service;
	/** The same service, under the name the results panel reads. */
	public final BillingEvents delegate;
	/** Told the new coin total when a coin pack is bought. */
	public final ItemArray<CoinEvents.CoinsListener> coinListeners = new ItemArray<CoinEvents.CoinsListener>();

	public BillingManager(final BillingEvents service)
	{
		this.service = service;
		this.delegate = service;
	}

	public final void purchase(final IAP iap)
	{
		service.purchase(iap);
	}
}
