/*
 * Binder proxy for the second loader interface, built the same way as DynamiteLoaderProxy. Both
 * methods write context, module id, version and fallback in that order, and unwrap the reply with
 * ObjectWrapperStub.asInterface.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ObjectWrapperStub;
import ipc.BaseProxy;
import ipc.ParcelUtils;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModuleContextV2(ObjectWrapper context, String moduleId, int version, ObjectWrapper fallback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtils.writeStrongInterface(parcel, fallback);
        return ObjectWrapperStub.asInterface(transact(parcel, 2));
    }

    /**
     * Sends exactly the same payload as createModuleContextV2. Only the transaction code differs,
     * 3 instead of 2, so the remote side alone decides how the two calls behave.
     */
    public final IObjectWrapper createModuleContextV2WithFallback(ObjectWrapper context, String moduleId, int version, ObjectWrapper fallback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtils.writeStrongInterface(parcel, fallback);
        return ObjectWrapperStub.asInterface(transact(parcel, 3));
    }
}
