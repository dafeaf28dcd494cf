/*
 * Builds and shows a yes/no dialog on the activity; yes finishes the activity, and no only
 * dismisses the dialog.
 */
package launcher;

import android.app.Activity;
import android.app.AlertDialog;

import platform.Platform;

/**
 * Asks on the UI thread whether to leave the game; yes closes the activity.
 */
public final class DialogTask implements Runnable
{
	public final AndroidPlatform platform;
	public final Platform.Callback callback;

	public DialogTask(final AndroidPlatform platform, final Platform.Callback callback)
	{
		this.platform = platform;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		final Activity activity = platform.activity;
		// Meant to run on the activity's UI thread, where Android dialogs must be built.
		new AlertDialog.Builder(activity)
				.setMessage("Leave the game?")
				.setPositiveButton(android.R.string.yes, (dialog, which) -> activity.finish())
				.setNegativeButton(android.R.string.no, null)
				.show();
	}
}
