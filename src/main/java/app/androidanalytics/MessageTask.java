package app.androidanalytics;

import ui.MessageRunnable;

/**
 * Shows a titled message on the UI thread, under the name the game core uses.
 */
public final class MessageTask extends MessageRunnable
{
	public MessageTask(final AndroidAnalyticsBridge bridge, final String title, final String text)
	{
		super(bridge, title, text);
	}
}
