/*
 * Runnable that LaunchParte6Listener posts with a 3000 ms delay: it starts parte6 through the
 * listener's dashboard and then dismisses that listener's progress dialog, so the spinner stays up
 * until the launch request is made.
 */
package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.partie.parte6;

public final class LaunchParte6Task implements Runnable {

    public final LaunchParte6Listener listener;
    public final ProgressDialog progressDialog;

    public LaunchParte6Task(LaunchParte6Listener listener, ProgressDialog progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
    }

    public void run() {
        Intent i = new Intent(this.listener.dash, parte6.class);
        this.listener.dash.startActivity(i);
        this.progressDialog.dismiss();
    }
}
