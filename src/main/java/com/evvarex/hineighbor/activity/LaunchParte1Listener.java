package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.evvarex.hineighbor.R;

import ads.InterstitialLauncher;

/**
 * Shows a progress dialog and starts an interstitial preload. After 8 seconds it runs
 * LaunchParte1Task.
 */
public final class LaunchParte1Listener implements View.OnClickListener {

    public final MainDash dash;

    public LaunchParte1Listener(MainDash dash) {
        this.dash = dash;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog progressDialog = new ProgressDialog(this.dash);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        InterstitialLauncher.load();
        // The task runs on the UI thread 8000 ms after the click, unless the dialog is closed or
        // the dashboard destroyed first.
        dash.postWhileShowing(progressDialog, new LaunchParte1Task(this, progressDialog), 8000L);
    }
}
