package ui;

import android.app.Activity;

import launcher.AndroidPlatform;

/**
 * The message bridge under the name the billing code uses: the activity where messages are shown.
 */
public class Messenger extends AndroidPlatform
{
	public Messenger(final Activity activity)
	{
		super(activity);
	}
}
