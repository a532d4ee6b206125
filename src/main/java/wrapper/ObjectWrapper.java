/*
 * Wraps any object as a local binder so it can be passed where an IObjectWrapper is expected and
 * read back within the same process.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * An object wrapped as a binder, for the side of a call in the same process to unwrap.
 */
public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {

    public final T object;

    public ObjectWrapper(T object) {
        this.object = object;
        // Attaching under DESCRIPTOR makes queryLocalInterface return this object, which
        // ObjectWrapperStub relies on to unwrap it.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
