// Stands in for Play services' sign-in intent builder and its logger.
package signinutil;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds the sign-in intent but ignores the options, which Play services' own intent carries as an
 * extra.
 */
public final class SignInIntents {
    public static final Logger logger = new Logger();

    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public static final class Logger {
        public void debug(String message, Object[] args) {
            Log.d("GoogleSignInCommon", String.format(message, args));
        }
    }
}
