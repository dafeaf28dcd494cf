package launcher;

import android.app.AlertDialog;

import app.platform.AndroidPlatformBridge;

/**
 * Shows a titled message with an OK button on the UI thread.
 */
public final class ShowMessageTask implements Runnable
{
	public final AndroidPlatformBridge platform;
	public final String title;
	public final String text;

	public ShowMessageTask(final AndroidPlatformBridge platform, final String title, final String text)
	{
		this.platform = platform;
		this.title = title;
		this.text = text;
	}

	@Override
	public final void run()
	{
		new AlertDialog.Builder(platform.activity).setTitle(title).setMessage(text)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
