/*
 * Delayed step posted by ExitProgressClickListener. It builds an intent to FirstPageMainActivity,
 * has InterstitialLauncher show an interstitial and start that intent, then closes the progress
 * dialog that covered the wait.
 */
package com.evvarex.hineighbor;

import android.app.ProgressDialog;
import android.content.Intent;

import ads.InterstitialLauncher;

public final class ExitNavigateRunnable implements Runnable {


    public final ExitProgressClickListener listener;
    public final ProgressDialog dialog;

    public ExitNavigateRunnable(ExitProgressClickListener exitProgressClickListener, ProgressDialog progressDialog) {
        listener = exitProgressClickListener;
        dialog = progressDialog;
    }

    @Override
    public final void run() {
        final Intent intent = new Intent(listener.activity, FirstPageMainActivity.class);
        InterstitialLauncher.showAndStart(listener.activity, intent, false);
        // Dismissed only after the launch call, so the spinner stays up until the handoff has
        // begun.
        dialog.dismiss();

    }
}
