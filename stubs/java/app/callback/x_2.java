// Stands in for Play services' dialog redirect: a dialog button listener that runs its action, then closes the dialog.
package app.callback;

import android.content.DialogInterface;

public abstract class x_2 implements DialogInterface.OnClickListener {
    public abstract void a();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            a();
        } finally {
            dialog.dismiss();
        }
    }
}
