/*
 * DESCRIPTOR ties ObjectWrapper's attachInterface to ObjectWrapperStub's local lookup.
 */
package wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder call.
 */
public interface IObjectWrapper extends IInterface {

    String DESCRIPTOR = "wrapper.IObjectWrapper";
}
