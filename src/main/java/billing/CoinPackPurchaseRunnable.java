/*
 * Credits a consumed coin pack to the player on the game thread. It plays the coin sound, adds the
 * pack's coins to the stored total and saves it. It then tells every coin listener the new total
 * and shows a thank-you message on the UI thread.
 */
package billing;

import app.game.RemoveAdsListener;
import app.game.ScreenController;
import app.game.GameAssets;

import com.fennorio.onemorebubble.model.serializable.CoinPack;

import platform.CoinEvents;

import ui.MessageRunnable;
import ui.Messenger;

import util.ItemArray;

public final class CoinPackPurchaseRunnable implements Runnable {
    public final CoinPack coinPack;
    public final BillingManager.PurchaseListener purchaseListener;

    public CoinPackPurchaseRunnable(BillingManager.PurchaseListener purchaseListener, CoinPack coinPack) {
        this.purchaseListener = purchaseListener;
        this.coinPack = coinPack;
    }

    @Override
    public final void run() {
        // Assumes the manager's callback is a RemoveAdsListener, whose owner gives access to the
        // screen and game state.
        ScreenController screen = ((RemoveAdsListener) this.purchaseListener.getBillingManager().callback).owner;
        screen.scoreBoard.play(GameAssets.SoundEffect.COIN_COMBO);
        // For example, 120 coins plus a 500-coin pack gives 620, which is saved before any
        // listener sees it.
        int coins = screen.gameState.progress.getCoins() + this.coinPack.getCoins();
        screen.gameState.setCoins(coins);
        screen.gameState.save();
        ItemArray.ItemIterator<CoinEvents.CoinsListener> it = screen.screenEffects.coinListeners.iterator();
        while (it.hasNext()) {
            ((CoinEvents.CoinsListener) it.next()).onCoinsChanged(coins);
        }
        Messenger messenger = (Messenger) screen.analyticsBridge;
        MessageRunnable message = new MessageRunnable(messenger, "", "Thank you. Your Coin Pack purchase was successful.");
        messenger.activity.runOnUiThread(message);    }
}
