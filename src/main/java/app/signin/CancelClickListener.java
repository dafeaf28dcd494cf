/*
 * Closes a dialog by cancelling it when its button is clicked.
 */
package app.signin;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
