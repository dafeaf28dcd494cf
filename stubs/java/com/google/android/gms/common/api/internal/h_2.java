// Stands in for Play services' lifecycle fragment: starts activities for a result from its activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

public class h_2 {
    private final Activity activity;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
