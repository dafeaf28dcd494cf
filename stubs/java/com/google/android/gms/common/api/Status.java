// Stands in for Play services' Status: a call's status code (a) and message (b).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int a;
    public final String b;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, h1.b_2 connectionResult) {
        this.a = statusCode;
        this.b = statusMessage;
    }
}
