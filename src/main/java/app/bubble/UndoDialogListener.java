/*
 * Carries out the undo chosen in the undo dialog, paid with coins or by a rewarded ad.
 * undoLastShot hides the dialog, copies the saved undo state over the current one and marks that
 * state undone with updated counters. It then loads the state into gameplay and plays a white
 * flash over the effects layer. It needs an undo string already stored, such as the one written
 * when a shot is saved.
 */
package app.bubble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fennorio.onemorebubble.model.serializable.SaveGame;

public final class UndoDialogListener implements ui.UndoDialog.Listener {
    public final UndoClickListener owner;

    public UndoDialogListener(UndoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPayCoins(int price) {
        int coins = owner.game.saveStore.profile.getCoins();
        GameWorld game = owner.game;
        // Example: with 50 coins and a price of 30, 20 remain; that amount is stored, shown on the
        // HUD and saved, and then the undo runs. With 20 coins the shop's coin tab opens instead.
        if(coins >= price) {
            int remaining = game.saveStore.profile.getCoins() - Math.abs(price);
            game.saveStore.setCoins(remaining);
            game.hud.coinCounter.setText(String.valueOf(remaining));
            game.saveStore.save();
            undoLastShot(false);
        } else {
            game.shopScreen.open(shop.ShopScreen.Tab.COINS);
        }
    }

    @Override
    public final void onWatchAd() {
        ads.AdManager adManager = owner.game.adManager;
        // On reward, UndoAdCallback calls back into undoLastShot(true).
        adManager.rewardCallback = new UndoAdCallback(this);
        adManager.showRewarded(2);
    }

    public final void undoLastShot(boolean usedAd) {
        owner.game.audio.play(core.Assets.Sound.UNDO);
        GameWorld game = owner.game;
        game.undoDialog.hide();
        game.gameplay.prepareUndo();
        core.SaveStore saveStore = game.saveStore;
        Preferences prefs = saveStore.prefs;
        // An empty undo value means no shot has been saved over an earlier state, so the undo is
        // refused with an exception.
        if(prefs.getString("undo").equals("")) {
            throw new IllegalStateException("No undo game available");
        }

        SaveGame undoGame;
        try {
            // The undo state becomes the current saved game
            String json = prefs.getString("undo", "");
            prefs.putString("current", json);
            prefs.flush();
            undoGame = (SaveGame)saveStore.fromJson(json, SaveGame.class);
        } catch (IllegalStateException e) {
            Gdx.app.error("OneMoreBubble:", "Error deserializing undo game state");
            undoGame = null;
            return;
        }

        undoGame.setUndone(true);
        // The counters are raised on the loaded copy; for example, an undoCount of 1 becomes 2.
        // adUndoCount is raised only when an ad paid for the undo.
        undoGame.setUndoCount(undoGame.getUndoCount() + 1);
        if(usedAd) {
            undoGame.setAdUndoCount(undoGame.getAdUndoCount() + 1);
        }

        game.gameplay.loadGame(undoGame);
        // Half-transparent flash that fades out and removes itself
        Image flash = new Image(game.assets.getColorDrawable(Color.WHITE));
        flash.getColor().a = 0.5F;
        Viewport center = game.effectsLayer.center;
        // Sized to the world width and height of the effects layer's center viewport, so the flash
        // covers that view.
        flash.setSize(center.getWorldWidth(), center.getWorldHeight());
        AlphaAction fade = Actions.action(AlphaAction.class);
        fade.setAlpha(0.0F);
        fade.setDuration(0.6F);
        fade.setInterpolation(null);
        flash.addAction(Actions.sequence(fade, Actions.removeActor()));
        game.effectsLayer.addEffect(flash);
    }
}
