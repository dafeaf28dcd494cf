// Stands in for Play Games' client options: the account the clients act for.
package gamesapi;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GamesApi {
    public final GoogleSignInAccount account;

    private GamesApi(GoogleSignInAccount account) {
        this.account = account;
    }

    public static GamesApi optionsFor(GoogleSignInAccount account) {
        return new GamesApi(account);
    }
}
