/*
 * Sends the home page on to MainDash through InterstitialLauncher, which shows a ready
 * interstitial first if there is one.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.evvarex.hineighbor.AppHomePageMainActivity;
import com.evvarex.hineighbor.activity.MainDash;

import ads.InterstitialLauncher;

/**
 * Start on the home page opens the dashboard.
 */
public final class HomeStartClickListener implements View.OnClickListener {

    public final AppHomePageMainActivity activity;

    public HomeStartClickListener(AppHomePageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passing false leaves the home page in the back stack beneath the dashboard.
        InterstitialLauncher.showAndStart(activity, new Intent(activity, MainDash.class), false);
    }
}
