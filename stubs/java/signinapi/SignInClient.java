// Stands in for Play services' GoogleSignInClient: signs the device's local player in silently.
package signinapi;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import signinutil.SignInStore;

public final class SignInClient {
    public final Context context;
    public final Object options;

    public SignInClient(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    /** No Play services app is on this device, so sign-in goes through the fallback flow (3). */
    public int implementationMode() {
        return 3;
    }

    /** Signs the local player in and keeps the account, as a signed-in account is kept. */
    public Task<GoogleSignInAccount> silentSignIn() {
        SignInStore store = SignInStore.getInstance(context);
        if (store.account == null) {
            store.account = new GoogleSignInAccount("local");
        }
        return Tasks.forResult(store.account);
    }
}
