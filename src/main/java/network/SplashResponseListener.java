package network;

import android.content.Intent;

import com.evvarex.hineighbor.FirstPageMainActivity;
import com.evvarex.hineighbor.SplashLaunchActivity;

import n2.h_2;

/**
 * An answer to the content request opens the first page and ends the splash.
 */
public final class SplashResponseListener implements h_2.Listener {

    public final SplashLaunchActivity activity;

    public SplashResponseListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.startActivity(new Intent(activity, FirstPageMainActivity.class));
        activity.finish();
    }
}
