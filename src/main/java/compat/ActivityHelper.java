/*
 * Static pass-throughs to the Activity permission calls and to the shared-element ready listener.
 */
package compat;

import android.app.Activity;
import android.app.SharedElementCallback;

public final class ActivityHelper
{
  /**
   * The argument must be a SharedElementCallback.OnSharedElementsReadyListener; anything else
   * throws ClassCastException.
   */
  public static void notifySharedElementsReady(Object paramObject)
  {
    ((SharedElementCallback.OnSharedElementsReadyListener)paramObject).onSharedElementsReady();
  }
  
  /**
   * The result returns to the activity's onRequestPermissionsResult carrying paramInt as the
   * request code.
   */
  public static void requestPermissions(Activity paramActivity, String[] paramArrayOfString, int paramInt)
  {
    paramActivity.requestPermissions(paramArrayOfString, paramInt);
  }
  
  public static boolean shouldShowRequestPermissionRationale(Activity paramActivity, String paramString)
  {
    return paramActivity.shouldShowRequestPermissionRationale(paramString);
  }
}
