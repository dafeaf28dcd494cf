/*
 * Holds the task completion source for one app set ID request and registers itself under the
 * IAppSetIdCallback interface descriptor through attachInterface.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdTaskCallback extends CallbackStub {
    public final TaskCompletionSource callback;

    public AppSetIdTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
