/*
 * Checks the connection when retry is clicked; a click while offline does nothing, so retry stays
 * visible.
 */
package helpers;

import android.view.View;

import com.evvarex.hineighbor.SplashLaunchActivity;

/**
 * Retry on the splash: checks the connection again and loads once it is back; offline, retry stays.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final SplashLaunchActivity activity;

    public RetryClickListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.networkHelper.isConnected()) {
            // Retry is hidden before loading, so a new failure, which shows it again through
            // SplashErrorListener, becomes visible.
            activity.setRetryVisible(false);
            activity.loadContent();
        }
    }
}
