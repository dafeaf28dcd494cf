// Stands in for Play services' sign-in storage: the account last signed in, for the app's process.
package signinutil;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStore {
    private static SignInStore instance;

    public GoogleSignInAccount account;

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStore();
        }
        return instance;
    }

    public GoogleSignInAccount getSignedInAccount() {
        return account;
    }
}
