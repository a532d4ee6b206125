/*
 * Client-side binder proxy. Each method packs its arguments into the parcel from obtainData, sends
 * it with transact under a fixed code, and wraps the returned binder with
 * ObjectWrapperStub.asInterface. All four calls start with the context wrapper as a strong
 * interface and then the module id string, followed by call-specific values. The remote side reads
 * fields in write order, so order and types must match it exactly.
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

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    // The number passed to transact is the remote transaction code.
    public final IObjectWrapper createModuleContext(ObjectWrapper context, String moduleId, int minVersion) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(minVersion);
        return ObjectWrapperStub.asInterface(transact(parcel, 2));
    }

    public final IObjectWrapper getModuleVersion(ObjectWrapper context, String moduleId, int minVersion) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(minVersion);
        return ObjectWrapperStub.asInterface(transact(parcel, 4));
    }

    public final IObjectWrapper createModuleWithFlag(ObjectWrapper context, String moduleId, boolean flag, long val) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false, because it is written with
        // writeInt rather than a boolean write.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(val);
        return ObjectWrapperStub.asInterface(transact(parcel, 7));
    }

    public final IObjectWrapper createModuleContextWithFallback(ObjectWrapper context, String moduleId, int minVersion, ObjectWrapper fallback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(minVersion);
        // The fallback wrapper comes last, after the version int. createModuleContext sends the
        // same first three fields without it, under code 2.
        ParcelUtils.writeStrongInterface(parcel, fallback);
        return ObjectWrapperStub.asInterface(transact(parcel, 8));
    }
}
