/*
 * Carries the binder and descriptor that client proxies need to make a call. obtainData starts the
 * argument parcel, the proxy writes its arguments, and transact sends the parcel and reads one
 * binder from the reply. A parcel passed to transact is recycled there and must not be used
 * afterwards.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client proxies: the remote binder and its interface descriptor.
 */
public class BaseProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A parcel for a call's arguments, starting with the interface token.
     */
    public final Parcel obtainData() {
        // The interface token goes first so that the receiving side can check the call is meant
        // for its interface.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Makes the call with the given transaction code and returns the binder that the reply holds;
     * a remote exception in the reply is thrown here.
     */
    public final IBinder transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a two-way call that blocks until the reply arrives.
            remote.transact(code, data, reply, 0);
            // Reads the exception header before the result, so a remote failure is rethrown here.
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            // Both parcels, including the caller's data, go back to the pool whatever happens.
            data.recycle();
            reply.recycle();
        }
    }
}
