/*
 * Starts the remove-ads purchase from the panel's plate. Each click plays the CLICK sound and,
 * when the menu has a listener, registers a PurchaseCallback that will toggle the same plate, then
 * asks BillingManager to buy IAP.REMOVE_ADS.
 */
package app.menu;

import app.billing.BillingManager;

import com.fennorio.onemorebubble.model.serializable.IAP;

import app.game.GameAssets;

import purchases.PurchaseHandler;

import utils.ClickListener;

public final class RemoveAdsClickListener extends ClickListener
{

    public final MainMenuScreen menu;
    public final MainMenuScreen.ResultsDialog resultsDialog;

    public RemoveAdsClickListener(MainMenuScreen mainmenuscreen, MainMenuScreen.ResultsDialog resultsdialog)
    {
        menu = mainmenuscreen;
        resultsDialog = resultsdialog;
    }

    @Override
    public final void onClick()
    {
        menu.sounds.play(GameAssets.SoundEffect.CLICK);
        if (menu.listener != null)
        {
            PurchaseCallback purchasecallback = new PurchaseCallback(this);
            BillingManager billingmanager = menu.billing;
            // The callback is handed to the purchase handler before the purchase starts
            ((PurchaseHandler)billingmanager.delegate).purchaseListener = purchasecallback;
            billingmanager.purchase(IAP.REMOVE_ADS);
        }
    }
}
