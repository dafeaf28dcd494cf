/*
 * Reads the app's version name from the package manager once, when the object is built.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the installed package says about the app.
 */
public final class AndroidAppInfo
{
	public final String versionName;

	public AndroidAppInfo(final Context context)
	{
		try
		{
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch(final PackageManager.NameNotFoundException e)
		{
			// A missing entry for the app's own package becomes an unchecked exception, so
			// construction fails.
			throw new IllegalStateException(e);
		}
	}
}
