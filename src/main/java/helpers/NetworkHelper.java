/*
 * Asks ConnectivityManager for the active network; RetryClickListener calls it before loading
 * again.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The splash's connectivity check, kept for the retry button.
 */
public final class NetworkHelper {

    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    /**
     * True only with an active network that is connected, as the splash's own check.
     */
    public final boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
