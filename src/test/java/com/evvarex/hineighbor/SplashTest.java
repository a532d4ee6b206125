/*
 * Checks how SplashLaunchActivity reacts to its startup request, against a loopback HTTP server
 * that each test starts on a free port. The server counts requests in requests and answers every
 * path with status and an empty JSON object. setUp points the activity at that server through the
 * URL_SETTING system property before any test builds the activity. Each test then builds the
 * activity under Robolectric and uses awaitOutcome to wait until it either starts
 * FirstPageMainActivity and finishes, or shows retryLayout.
 */
package com.evvarex.hineighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private HttpServer server;
    /**
     * Incremented on the server's own thread, so it is atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Volatile because the test thread writes it and the server thread reads it when it answers.
     */
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The length of 2 must match the two bytes of "{}" written below.
            exchange.sendResponseHeaders(status, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty(SplashLaunchActivity.URL_SETTING, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Idles the main looper until the splash leaves or shows retry. */
    private static void awaitOutcome(SplashLaunchActivity splash) throws InterruptedException {
        // Runs at most 200 rounds of 25 ms, about 5 seconds, and returns without failing on
        // timeout; the asserts that follow then report it.
        for (int i = 0; i < 200 && !splash.isFinishing() && splash.retryLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void onlineAnswerOpensFirstPage() throws Exception {
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        awaitOutcome(splash);

        assertEquals(1, requests.get());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstPageMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void httpErrorShowsRetry() throws Exception {
        // Set before the activity is built, so the first answer is already a 500.
        status = 500;
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        awaitOutcome(splash);

        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noServerShowsRetry() throws Exception {
        // With the server stopped the request cannot connect at all, which differs from an HTTP
        // error.
        server.stop(0);
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        awaitOutcome(splash);

        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());
    }

    @Test
    public void offlineShowsRetryAndRetryLoadsOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network reads as offline; the saved info is put back later to go online
        // again.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<SplashLaunchActivity> controller = Robolectric.buildActivity(SplashLaunchActivity.class);
        SplashLaunchActivity splash = controller.setup().get();
        // Retry is already visible right after setup, without idling, so the offline case is
        // decided before any request.
        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());

        splash.retryLayout.performClick();
        // Gives any request time to run; a count of 0 proves that a retry made while offline sends
        // nothing.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requests.get());
        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        splash.retryLayout.performClick();
        // Once online, a retry tap hides the retry layout at once, before the answer arrives.
        assertEquals(View.GONE, splash.retryLayout.getVisibility());
        awaitOutcome(splash);
        assertEquals(1, requests.get());
        assertTrue(splash.isFinishing());
    }
}
