/*
 * Receives failures of the splash's content request, logs them under the splash tag and makes
 * retry visible, which RetryClickListener then acts on.
 */
package helpers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evvarex.hineighbor.SplashLaunchActivity;

/**
 * A failed content request (no server, an HTTP error) shows retry on the splash.
 */
public final class SplashErrorListener implements Response.ErrorListener {

    public final SplashLaunchActivity activity;

    public SplashErrorListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.d("splash", "content request failed", error);
        activity.setRetryVisible(true);
    }
}
