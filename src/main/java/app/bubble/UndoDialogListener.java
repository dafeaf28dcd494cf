package app.bubble;

import com.fennorio.onemorebubble.model.serializable.SaveGame;

/**
 * Handles the undo dialog's choices; paying coins and watching an ad both end in undoLastShot.
 */
public final class UndoDialogListener implements ui.UndoDialog.Listener {
    public final UndoClickListener owner;

    public UndoDialogListener(UndoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPayCoins(int price) {
        int coins = owner.game.saveStore.profile.getCoins();
        GameWorld game = owner.game;
        // With too few coins nothing is charged and the shop opens on its coin tab.
        if(coins >= price) {
            // Math.abs keeps a negative price from adding coins; 120 coins and a price of 50 leave
            // 70.
            int remaining = game.saveStore.profile.getCoins() - Math.abs(price);
            game.saveStore.setCoins(remaining);
            game.hud.coinCounter.T(String.valueOf(remaining));
            game.saveStore.save();
            undoLastShot(false);
        } else {
            game.shopScreen.open(shop.ShopScreen.Tab.COINS);
        }
    }

    @Override
    public final void onWatchAd() {
        ads.AdManager adManager = owner.game.adManager;
        adManager.rewardCallback = new UndoAdCallback(this);
        adManager.showRewarded(2);
    }

    public final void undoLastShot(boolean usedAd) {
        owner.game.audio.play(core.Assets.Sound.UNDO);
        GameWorld game = owner.game;
        game.undoDialog.hide();
        game.gameplay.prepareUndo();
        core.SaveStore saveStore = game.saveStore;
        h0.l_2 prefs = saveStore.prefs;
        // An empty "undo" entry means no earlier shot has been saved to go back to.
        if(((m0.p)prefs).b("undo").equals("")) {
            throw new IllegalStateException("No undo game available");
        }

        SaveGame undoGame;
        try {
            // The undo state becomes the current saved game
            String json = ((m0.p)prefs).a.getString("undo", "");
            ((m0.p)prefs).c("current", json);
            undoGame = (SaveGame)saveStore.fromJson(json, SaveGame.class);
        } catch (IllegalStateException e) {
            D2.a_2.d.f("OneMoreBubble:", "Error deserializing undo game state");
            undoGame = null;
        }

        undoGame.setUndone(true);
        // Every undo raises the saved undo count; the ad count rises only for ad-paid undos.
        undoGame.setUndoCount(undoGame.getUndoCount() + 1);
        if(usedAd) {
            undoGame.setAdUndoCount(undoGame.getAdUndoCount() + 1);
        }

        game.gameplay.loadGame(undoGame);
        // Half-transparent flash that fades out and removes itself
        I0.b_2 flash = new K0.f_2(game.drawables.solid(q0.a_2.e));
        flash.r.d = 0.5F;
        P0.a_2 center = game.effectsLayer.center;
        flash.I(center.b, center.c);
        J0.b_2 fade = (J0.b_2)J0.a_2.a(J0.b_2.class);
        fade.j = 0.0F;
        fade.d = 0.6F;
        fade.f = null;
        flash.l(J0.a_2.s(fade, J0.a_2.q()));
        game.effectsLayer.addEffect(flash);
    }
}
