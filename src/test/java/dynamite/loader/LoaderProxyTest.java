/*
 * Checks that DynamiteLoaderProxy and DynamiteLoaderV2Proxy send each call's arguments through a
 * Binder transaction in order. StandInLoader answers with a list of the method name followed by
 * the arguments it read, wrapped in an ObjectWrapper, and answer unwraps that list. A second test
 * uses a Binder that only writes an exception into the reply, to check that the proxy throws it.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import dynamite.host.StandInLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class LoaderProxyTest {

    /**
     * Wrapped strings, so the echoed lists show which wrapper arrived in which slot.
     */
    private final ObjectWrapper<String> context = new ObjectWrapper<>("context");
    private final ObjectWrapper<String> fallback = new ObjectWrapper<>("fallback");

    private static List<?> answer(IObjectWrapper wrapper) {
        return (List<?>) ((ObjectWrapper<?>) wrapper).object;
    }

    @Test
    public void eachCallReachesTheLoaderWithItsArgumentsInOrder() throws Exception {
        DynamiteLoaderProxy v1 = new DynamiteLoaderProxy(new StandInLoader(StandInLoader.V1));
        assertEquals(Arrays.asList("createModuleContext", "context", "m", 3),
                answer(v1.createModuleContext(context, "m", 3)));
        assertEquals(Arrays.asList("getModuleVersion", "context", "m", 4),
                answer(v1.getModuleVersion(context, "m", 4)));
        // The boolean false arrives as the int 0, and the long 9 as 9L.
        assertEquals(Arrays.asList("createModuleWithFlag", "context", "m", 0, 9L),
                answer(v1.createModuleWithFlag(context, "m", false, 9L)));
        assertEquals(Arrays.asList("createModuleContextWithFallback", "context", "m", 5, "fallback"),
                answer(v1.createModuleContextWithFallback(context, "m", 5, fallback)));

        DynamiteLoaderV2Proxy v2 = new DynamiteLoaderV2Proxy(new StandInLoader(StandInLoader.V2));
        // A null fallback wrapper arrives as null rather than failing.
        assertEquals(Arrays.asList("createModuleContextV2", "context", "m", 6, null),
                answer(v2.createModuleContextV2(context, "m", 6, null)));
        assertEquals(Arrays.asList("createModuleContextV2WithFallback", "context", "m", 7, "fallback"),
                answer(v2.createModuleContextV2WithFallback(context, "m", 7, fallback)));
    }

    @Test
    public void anExceptionInTheReplyIsThrownToTheCaller() {
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // onTransact returns true so the reply is read, and the exception written into it
                // is rethrown by the proxy as IllegalArgumentException.
                reply.writeException(new IllegalArgumentException("no module"));
                return true;
            }
        });
        assertThrows(IllegalArgumentException.class, () -> proxy.getModuleVersion(context, "m", 1));
    }
}
