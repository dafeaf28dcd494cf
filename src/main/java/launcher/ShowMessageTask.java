package launcher;

import android.app.AlertDialog;


/**
 * Shows a titled message with an OK button on the UI thread.
 */
public class ShowMessageTask implements Runnable
{
	public final AndroidPlatform platform;
	public final String title;
	public final String text;

	public ShowMessageTask(final AndroidPlatform platform, final String title, final String text)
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
