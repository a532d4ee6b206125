/*
 * Delayed step posted by ExitConfirmClickListener from FirstPageMainActivity. It targets
 * AppExitActivity, asks InterstitialLauncher to show an interstitial and start that intent, then
 * closes the waiting progress dialog.
 */
package com.evvarex.hineighbor;

import android.app.ProgressDialog;
import android.content.Intent;

import ads.InterstitialLauncher;

public final class LaunchExitRunnable implements Runnable {


    public final ExitConfirmClickListener listener;
    public final ProgressDialog progressDialog;

    public LaunchExitRunnable(ExitConfirmClickListener exitConfirmClickListener, ProgressDialog progressDialog) {
        listener = exitConfirmClickListener;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final Intent intent = new Intent(listener.activity, AppExitActivity.class);
        InterstitialLauncher.showAndStart(listener.activity, intent, false);
        // Closed only after the launch call, so the spinner covers the whole wait.
        progressDialog.dismiss();

    }
}
