package platform;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.internal.ads.wv;

import J1.C0_2;
import app.game.SettingsStore;
import input.InputSource;

/**
 * The press feedback that ActorFactory hands to every button: a short vibration while haptic
 * feedback is on and the device has a vibrator.
 */
public final class FontLoader implements InputSource
{
	public final SettingsStore settingsStore;
	public final C0_2 vibration;

	public FontLoader(final SettingsStore settingsStore, final C0_2 vibration)
	{
		this.settingsStore = settingsStore;
		this.vibration = vibration;
	}

	@Override
	public final void onPressed()
	{
		if(settingsStore.settings.isVibration() && ((wv) vibration.vibrator).a)
		{
			Gdx.input.vibrate(20);
		}
	}
}
