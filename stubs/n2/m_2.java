package n2;

import android.content.Context;

import m2.p_2;

/**
 * Stand-in for the request-queue library's factory (short name m_2).
 */
public final class m_2 {

    private m_2() {
    }

    /** A new queue, started. */
    public static p_2 a(Context context) {
        p_2 queue = new p_2();
        queue.start();
        return queue;
    }
}
