/*
 * Prepares a rewarded video for coins. It plays the CLICK sound and, when the menu has a listener,
 * gives the game world's AdManager a fresh RewardedVideoCallback for that listener and sets reward
 * type 3. It then records the request as a Firebase Analytics event.
 */
package app.menu;

import utils.ClickListener;

import app.bubble.CoinComboListener;

import app.bubble.GameWorld;

import app.bubble.RewardedVideoCallback;

import app.game.GameAssets;

import ads.AdManager;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RewardedAdClickListener extends ClickListener
{

    public final MainMenuScreen menu;

    public RewardedAdClickListener(MainMenuScreen mainmenuscreen)
    {
        menu = mainmenuscreen;
    }

    @Override
    public final void onClick()
    {
        menu.sounds.play(GameAssets.SoundEffect.CLICK);
        if (menu.listener != null)
        {
            MainMenuScreen.MenuListener menulistener = menu.listener;
            GameWorld gameworld = ((CoinComboListener)menulistener).game;
            AdManager admanager = gameworld.adManager;
            RewardedVideoCallback rewardedvideocallback = new RewardedVideoCallback((CoinComboListener)menulistener);
            // A new callback is stored on every click, so only the latest one stays on the
            // AdManager.
            admanager.rewardedCallback = rewardedvideocallback;
            admanager.setRewardType(3);
            // Log the rewarded video request as an analytics event
            FirebaseAnalytics firebaseanalytics = ((AnalyticsHolder)gameworld.services.analytics.tracker).firebaseAnalytics;
            // The event is named rewardedCoins and carries no parameters, since Bundle.EMPTY holds
            // none.
            Bundle bundle = Bundle.EMPTY;
            z0_2 measurement = firebaseanalytics.a;
            measurement.getClass();
            measurement.f(new V0_2(measurement, null, "rewardedCoins", bundle, false));
        }
    }
}
