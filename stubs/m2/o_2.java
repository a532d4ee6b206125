package m2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the request-queue library's request (short name o_2): the members that
 * SplashLaunchActivity.loadContent uses, and what the stand-in queue needs to run it.
 */
public abstract class o_2 {

    /** Sequence number, from the queue's counter. */
    public int i;
    /** The queue the request was added to. */
    public p_2 j;
    /** Whether the request goes through the queue's cache. */
    public boolean k = true;
    /** What happened to the request, in order. */
    public final List<String> markers = Collections.synchronizedList(new ArrayList<String>());

    public void a(String marker) {
        markers.add(marker);
    }

    public abstract String url();

    /** Hands the answer to the caller; the queue calls it on the main thread. */
    public abstract void deliver(String response);

    /** Hands the failure to the caller; the queue calls it on the main thread. */
    public abstract void deliverError(Exception error);
}
