/*
 * Accepts any successful answer to the splash's content request; the body is never read, so only
 * the fact that an answer came matters.
 */
package network;

import android.content.Intent;

import com.android.volley.Response;
import com.evvarex.hineighbor.FirstPageMainActivity;
import com.evvarex.hineighbor.SplashLaunchActivity;

/**
 * An answer to the content request opens the first page and ends the splash.
 */
public final class SplashResponseListener implements Response.Listener<String> {

    public final SplashLaunchActivity activity;

    public SplashResponseListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.startActivity(new Intent(activity, FirstPageMainActivity.class));
        // Finishing removes the splash from the back stack, so back from the first page does not
        // return to it.
        activity.finish();
    }
}
