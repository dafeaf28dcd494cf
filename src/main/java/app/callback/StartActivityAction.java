/*
 * An x_2 action that, when run, starts the stored Intent for a result from the stored Activity
 * with request code 2, and does nothing if the Intent is null.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import app.callback.x_2;

public final class StartActivityAction extends x_2 {
    public final Activity activity;

    public final Intent intent;

    public final int requestCode;

    public StartActivityAction(final Intent intent, final Activity activity) {
        super();

        this.intent = intent;
        this.activity = activity;
        requestCode = 2;
    }

    @Override
    public final void a() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
