package dynamite.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/**
 * Stand-in for the host's remote module loader, which belongs to Google Play services. It reads
 * each call's arguments in the order that dynamite.loader's proxies write them, and answers with a
 * wrapper of what it read: the call's name, then the arguments, wrappers unwrapped.
 */
public final class StandInLoader extends Binder {

    public static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    public static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    public final String descriptor;

    public StandInLoader(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Per call: its name and its arguments after the context wrapper; s string, i int, l long,
        // w another wrapper.
        String[] call = call(code);
        if (call == null) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        List<Object> read = new ArrayList<>();
        read.add(call[0]);
        read.add(unwrap(data.readStrongBinder()));
        for (char argument : call[1].toCharArray()) {
            switch (argument) {
                case 's': read.add(data.readString()); break;
                case 'i': read.add(data.readInt()); break;
                case 'l': read.add(data.readLong()); break;
                default: read.add(unwrap(data.readStrongBinder()));
            }
        }
        reply.writeNoException();
        reply.writeStrongBinder(new ObjectWrapper<>(read));
        return true;
    }

    private String[] call(int code) {
        if (V2.equals(descriptor)) {
            switch (code) {
                case 2: return new String[] {"createModuleContextV2", "siw"};
                case 3: return new String[] {"createModuleContextV2WithFallback", "siw"};
                default: return null;
            }
        }
        switch (code) {
            case 2: return new String[] {"createModuleContext", "si"};
            case 4: return new String[] {"getModuleVersion", "si"};
            case 7: return new String[] {"createModuleWithFlag", "sil"};
            case 8: return new String[] {"createModuleContextWithFallback", "siw"};
            default: return null;
        }
    }

    private static Object unwrap(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(IObjectWrapper.DESCRIPTOR);
        return local instanceof ObjectWrapper ? ((ObjectWrapper<?>) local).object : binder;
    }
}
