// Stands in for Play services' signed-in account: here the device's local player.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String id;

    public GoogleSignInAccount(String id) {
        this.id = id;
    }
}
