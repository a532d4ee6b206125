package helpers;

import android.util.Log;

import com.evvarex.hineighbor.SplashLaunchActivity;

import n2.h_2;

/**
 * A failed content request (no server, an HTTP error) shows retry on the splash.
 */
public final class SplashErrorListener implements h_2.ErrorListener {

    public final SplashLaunchActivity activity;

    public SplashErrorListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(Exception error) {
        Log.d("splash", "content request failed", error);
        activity.setRetryVisible(true);
    }
}
