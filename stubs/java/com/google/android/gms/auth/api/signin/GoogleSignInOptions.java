// Stands in for Play services' sign-in options (the games sign-in, with no extra scopes here).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
}
