/*
 * Runnable that LaunchParte1Listener posts once the progress dialog is up: it builds an intent for
 * parte1, passes it with the dashboard to InterstitialLauncher.showAndStart, then dismisses that
 * dialog.
 */
package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.partie.parte1;

import ads.InterstitialLauncher;

public final class LaunchParte1Task implements Runnable {

    public final LaunchParte1Listener listener;
    public final ProgressDialog progressDialog;

    public LaunchParte1Task(LaunchParte1Listener listener, ProgressDialog progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
    }

    public void run() {
        Intent i = new Intent(this.listener.dash, parte1.class);
        // The dialog is dismissed only after this call returns.
        InterstitialLauncher.showAndStart(this.listener.dash, i, false);
        this.progressDialog.dismiss();
    }
}
