/*
 * Checks two adapters that pass connection events on to a listener, and two actions that start a
 * stored intent for a result with request code 2. Events from both adapters go into one shared
 * list, so the final assertion also fixes the order in which they arrived.
 */
package app.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.h_2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest {
    @Test
    public void adaptersForwardConnectSuspendAndFailure() {
        // Every forwarded event is appended here as it arrives, so both listeners write to one
        // record.
        List<Object> told = new ArrayList<>();
        ConnectionCallbacksAdapter callbacks = new ConnectionCallbacksAdapter(new e_2() {
            public void B(int reason) {
                told.add(reason);
            }

            public void onConnected() {
                told.add("connected");
            }
        });
        // The assertion below expects a(Bundle) to reach onConnected and B(2) to pass the reason 2
        // through unchanged.
        callbacks.a(new Bundle());
        callbacks.B(2);
        h1.b_2 result = new h1.b_2();
        new ConnectionFailedAdapter(told::add).u(result);
        assertEquals(Arrays.asList("connected", 2, result), told);
    }

    @Test
    public void actionsStartTheIntentForResult2() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity).show();
        Intent intent = new Intent("resolve");
        // One positive-button click must start the intent with request code 2 and also dismiss the
        // dialog.
        new StartActivityAction(intent, activity).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(2, started.requestCode);
        assertFalse(dialog.isShowing());

        new StartHelperActivityAction(intent, new h_2(activity)).a();
        assertEquals(2, shadow.getNextStartedActivityForResult().requestCode);
        // With a null intent neither action starts anything, so once the earlier results are taken
        // the queue stays empty.
        new StartActivityAction(null, activity).a();
        new StartHelperActivityAction(null, new h_2(activity)).a();
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
