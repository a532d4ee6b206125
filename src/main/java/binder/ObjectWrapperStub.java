/*
 * Turns a binder back into an IObjectWrapper, and prefers the local object over a proxy.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.IObjectWrapper;

public final class ObjectWrapperStub {

    private ObjectWrapperStub() {
    }

    /**
     * The wrapper behind a binder: the local ObjectWrapper itself, or a handle on a remote one;
     * null for no binder.
     */
    public static IObjectWrapper asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // ObjectWrapper attaches itself under DESCRIPTOR, so a binder from this process yields the
        // original object here, and its contents stay readable.
        IInterface local = binder.queryLocalInterface(IObjectWrapper.DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        // In every other case, the returned wrapper only hands back the binder and gives no access
        // to the object behind it.
        return new IObjectWrapper() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
