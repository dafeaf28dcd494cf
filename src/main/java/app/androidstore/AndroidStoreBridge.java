package app.androidstore;

import android.content.Context;

import com.badlogic.gdx.Gdx;

import app.store.StoreBridge;

/**
 * The Android side of the app store bridge: the game's page opens in the store app.
 */
public final class AndroidStoreBridge implements StoreBridge
{
	@Override
	public final void openStore()
	{
		Gdx.net.openURI("market://details?id=" + ((Context) Gdx.app).getPackageName());
	}
}
