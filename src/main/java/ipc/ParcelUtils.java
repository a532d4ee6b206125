/*
 * Helpers for writing binder-call arguments into a Parcel.
 */
package ipc;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Writes the interface's binder, or null for no interface.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, which readStrongBinder on the other side
        // returns as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
