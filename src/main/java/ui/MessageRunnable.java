package ui;

import launcher.ShowMessageTask;

/**
 * Shows a titled message on the UI thread, under the name the billing code uses.
 */
public class MessageRunnable extends ShowMessageTask
{
	public MessageRunnable(final Messenger messenger, final String title, final String text)
	{
		super(messenger, title, text);
	}
}
