/*
 * Handles the back choice on AppExitActivity. It shows a transparent progress dialog and starts an
 * interstitial load. After a delay it runs ExitNavigateRunnable, which goes to
 * FirstPageMainActivity.
 */
package com.evvarex.hineighbor;

import android.app.ProgressDialog;
import android.view.View;

import ads.InterstitialLauncher;

public final class ExitProgressClickListener implements View.OnClickListener {


    public final AppExitActivity activity;
    public ExitProgressClickListener(AppExitActivity appExitActivity) {
        activity = appExitActivity;
    }

    @Override
    public final void onClick(View v) {
        ProgressDialog mDialog = new ProgressDialog(activity);
        mDialog.show();
        // This must come after show(): a ProgressDialog builds its own layout when first shown,
        // and that layout would replace any content view set earlier.
        mDialog.setContentView(R.layout.progress_dialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The load starts at once so the ad can be ready by the time the delayed runnable asks to
        // show it.
        InterstitialLauncher.load();
        // 12000 ms is 12 s, on the main thread. Closing the dialog or leaving the screen drops it.
        activity.postWhileShowing(mDialog, new ExitNavigateRunnable(this,mDialog), 12000);


    }
}
