/*
 * Shows a cancelable alert with the given message and a single neutral button that only dismisses
 * it. It must run on the UI thread, which is why BillingManager posts it there.
 */
package billing;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ErrorDialogRunnable implements Runnable {
    public final String message;
    public final BillingManager owner;

    public ErrorDialogRunnable(BillingManager billingManager, String str) {
        this.owner = billingManager;
        this.message = str;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.owner.activity).setMessage(this.message).setCancelable(true).setNeutralButton(17039370, (DialogInterface.OnClickListener) null).create().show();
    }
}
