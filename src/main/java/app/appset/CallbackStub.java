package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder side of a callback from the app set service: the callback is its own interface, so
 * in-process callers get it back from queryLocalInterface.
 */
public abstract class CallbackStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
