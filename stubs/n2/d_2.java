package n2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the request-queue library's cache (short name d_2): answers by address.
 */
public class d_2 {

    private final Map<String, String> entries = new ConcurrentHashMap<>();

    public String get(String url) {
        return entries.get(url);
    }

    public void put(String url, String body) {
        entries.put(url, body);
    }

    /** Empties the cache. */
    public void a() {
        entries.clear();
    }
}
