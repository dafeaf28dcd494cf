/*
 * Asks the player whether to sign in to Google Play Games. GamesHelper posts this as a Runnable
 * through runOnUiThread, and run builds and shows a Yes/No alert with the given message. Yes
 * builds a sign-in intent from the helper's SignInClient, starts it for a result and cancels the
 * dialog. No cancels the dialog through CancelClickListener.
 */
package app.signin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import signinapi.SignInClient;
import signinutil.SignInIntents;

public final class SignInErrorDialog implements Runnable {
    public final GamesHelper helper;
    public final String message;

    public SignInErrorDialog(GamesHelper helper1, String message1) {
        helper = helper1;
        message = message1;
    }

    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity);

        builder.setTitle("Google Play Game Services")
                .setMessage(message)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int id) {
                        // Build the sign-in intent that matches the client's implementation
                        SignInClient client = helper.signInClient;
                        Intent signInIntent;
                        // Every branch starts from the same createIntent call with the client's
                        // options. Mode 3 adds the APPAUTH sign-in action, mode 4 keeps the plain
                        // intent, and any other mode adds the NO_IMPL action.
                        switch (client.implementationMode()) {
                            case 3:
                                SignInIntents.logger.debug("getFallbackSignInIntent()", new Object[0]);
                                signInIntent = SignInIntents.createIntent(client.context, (GoogleSignInOptions) client.options);
                                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                break;
                            case 4:
                                signInIntent = SignInIntents.createIntent(client.context, (GoogleSignInOptions) client.options);
                                break;
                            default:
                                SignInIntents.logger.debug("getNoImplementationSignInIntent()", new Object[0]);
                                signInIntent = SignInIntents.createIntent(client.context, (GoogleSignInOptions) client.options);
                                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                                break;
                        }
                        // Request code 9001 keeps the sign-in result apart from the 9003 and 9004
                        // results of the Play Games screens.
                        helper.activity.startActivityForResult(signInIntent, 9001);

                        // The dialog is closed only after the sign-in activity has been started.
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new CancelClickListener());

        AlertDialog alert = builder.create();

        alert.show();
    }
}
