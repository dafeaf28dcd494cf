/*
 * Checks that ActivityHelper passes a permission request and the rationale query on to the
 * activity and calls a shared-element ready listener at once, using Robolectric shadows to read
 * the recorded request.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SharedElementCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest
{
    @Test
    public void passesPermissionCallsAndSharedElementReadiness()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] perms = { "android.permission.CAMERA" };
        // Request code 7 comes back on the recorded request together with the same permission
        // array.
        ActivityHelper.requestPermissions(activity, perms, 7);
        assertArrayEquals(perms, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        assertTrue(ActivityHelper.shouldShowRequestPermissionRationale(activity, perms[0]));
        boolean[] ready = new boolean[1];
        // The listener has already run by the time the call returns.
        ActivityHelper.notifySharedElementsReady((SharedElementCallback.OnSharedElementsReadyListener) () -> ready[0] = true);
        assertTrue(ready[0]);
    }
}
