/*
 * Sends the first page on to the home page through InterstitialLauncher, which shows a ready
 * interstitial first if there is one.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.evvarex.hineighbor.AppHomePageMainActivity;
import com.evvarex.hineighbor.FirstPageMainActivity;

import ads.InterstitialLauncher;

/**
 * Start on the first page opens the home page.
 */
public final class FirstPageStartClickListener implements View.OnClickListener {

    public final FirstPageMainActivity activity;

    public FirstPageStartClickListener(FirstPageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passing false keeps the first page open underneath, so back returns to it.
        InterstitialLauncher.showAndStart(activity, new Intent(activity, AppHomePageMainActivity.class), false);
    }
}
