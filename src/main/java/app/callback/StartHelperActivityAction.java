/*
 * An x_2 action that, when run, asks an h_2 helper to start the stored Intent for a result with
 * request code 2, and does nothing if the Intent is null.
 */
package app.callback;

import android.content.Intent;

import com.google.android.gms.common.api.internal.h_2;

import app.callback.x_2;

public final class StartHelperActivityAction extends x_2 {
    public final h_2 helper;

    public final Intent intent;

    public StartHelperActivityAction(final Intent intent, final h_2 helper) {
        super();

        this.intent = intent;
        this.helper = helper;
    }

    @Override
    public final void a() {
        if (intent != null) {
            helper.startActivityForResult(intent, 2);
        }
    }
}
