package m2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import n2.d_2;

/**
 * Stand-in for the request-queue library's queue (short name p_2). Once started, one thread
 * answers the cache queue from the cache and hands misses on to the network queue; another sends
 * the network queue's GET requests. Answers and failures reach the request on the main thread.
 */
public class p_2 {

    /** Sequence counter. */
    public final AtomicInteger a = new AtomicInteger();
    /** Requests in flight. */
    public final Set<o_2> b = new HashSet<>();
    /** Cache queue. */
    public final BlockingQueue<o_2> c = new LinkedBlockingQueue<>();
    /** Network queue. */
    public final BlockingQueue<o_2> d = new LinkedBlockingQueue<>();
    /** Answers by address. */
    public final d_2 e = new d_2();

    public static final int EVENT_QUEUED = 0;
    public static final int EVENT_FINISHED = 1;

    /** Notes an event of the request's life on it. */
    public void a(o_2 request, int event) {
        request.a(event == EVENT_QUEUED ? "queued" : "finished");
    }

    public void start() {
        startThread("cache", new Runnable() {
            @Override
            public void run() {
                o_2 request = next(c);
                String cached = e.get(request.url());
                if (cached != null) {
                    request.a("cache-hit");
                    finish(request, cached, null);
                } else {
                    request.a("cache-miss");
                    d.add(request);
                }
            }
        });
        startThread("network", new Runnable() {
            @Override
            public void run() {
                o_2 request = next(d);
                try {
                    String body = get(request.url());
                    if (request.k) {
                        e.put(request.url(), body);
                    }
                    finish(request, body, null);
                } catch (IOException error) {
                    finish(request, null, error);
                }
            }
        });
    }

    private void startThread(String name, final Runnable step) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    step.run();
                }
            }
        }, "queue-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    private static o_2 next(BlockingQueue<o_2> queue) {
        while (true) {
            try {
                return queue.take();
            } catch (InterruptedException ignored) {
                // keep serving
            }
        }
    }

    private void finish(final o_2 request, final String body, final Exception error) {
        synchronized (b) {
            b.remove(request);
        }
        a(request, EVENT_FINISHED);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    request.deliver(body);
                } else {
                    request.deliverError(error);
                }
            }
        });
    }

    /** A GET for text; an HTTP error status fails like no server. */
    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
