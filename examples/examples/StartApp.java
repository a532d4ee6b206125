/*
 * Finds the app's launcher activity through the package manager, starts it under Robolectric with
 * the content URL pointing at a local port, and polls until the splash either starts another
 * screen or shows its retry view. The port comes either from a small HTTP server that answers
 * every path with a fixed JSON body or, when content.server is down, from a socket that is opened
 * and closed at once so that nothing listens there. A server that was started is stopped in
 * finally, whatever the outcome.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evvarex.hineighbor.SplashLaunchActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the manifest's launcher activity, under Robolectric, with a
 * loopback HTTP server standing in for the content server (-Dcontent.server=down leaves it down).
 * Prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = null;
        int port;
        if ("down".equals(System.getProperty("content.server"))) {
            // Port 0 lets the OS pick a free port, and try-with-resources closes the socket before
            // the URL is built, so the port is left without a listener.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        } else {
            // The server binds to loopback only, on port 0 so the OS chooses the port; the chosen
            // port is read back after start.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = "{\"content\":\"wallpapers\"}".getBytes(StandardCharsets.UTF_8);
                // The length is a byte count, not a char count; the two match here because the
                // body is ASCII.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            port = server.getAddress().getPort();
        }
        System.setProperty(SplashLaunchActivity.URL_SETTING, "http://localhost:" + port + "/");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class name comes from the manifest's launch intent; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("Started " + launcher.getSimpleName());
            // Polls every 50 ms for up to 15000 ms, which is 300 rounds; each round idles the main
            // looper so that callbacks posted to it, such as the request's answer, get to run.
            for (int waited = 0; waited < 15000; waited += 50) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity consumes the intent, so a started screen is seen only
                // once.
                Intent next = shadowOf(splash).getNextStartedActivity();
                if (next != null) {
                    Class<? extends Activity> screen =
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    // The reached screen is built through setup as well, so a failure while
                    // creating it shows up here.
                    Robolectric.buildActivity(screen, next).setup();
                    System.out.println("Reached " + screen.getSimpleName());
                    return;
                }
                // A visible try_again view means the request failed and the splash is waiting for
                // the user to retry.
                if (splash.findViewById(com.evvarex.hineighbor.R.id.try_again).isShown()) {
                    System.out.println("Reached " + launcher.getSimpleName() + ", showing retry");
                    return;
                }
            }
            System.out.println("Still on " + launcher.getSimpleName());
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }
}
