package n2;

import m2.o_2;

/**
 * Stand-in for the request-queue library's text request (short name h_2): a GET of the content
 * address, whose answer reaches the listener, or the error listener on failure.
 * The address is the system property hineighbor.content.url, by default a server on this machine.
 */
public class h_2 extends o_2 {

    public static final String URL_SETTING = "hineighbor.content.url";
    public static final String DEFAULT_URL = "http://localhost:8080/";

    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;

    public h_2(Listener listener, ErrorListener errorListener) {
        this.url = System.getProperty(URL_SETTING, DEFAULT_URL);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public void deliver(String response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }
}
