/*
 * Runnable that LaunchParte4Listener posts with a 3000 ms delay: it starts parte4 through the
 * listener's dashboard and then dismisses that listener's progress dialog, so the spinner stays up
 * until the launch request is made.
 */
package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.partie.parte4;

public final class LaunchParte4Task implements Runnable {

    public final LaunchParte4Listener listener;
    public final ProgressDialog progressDialog;

    public LaunchParte4Task(LaunchParte4Listener listener, ProgressDialog progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
    }

    public void run() {
        Intent i = new Intent(this.listener.dash, parte4.class);
        this.listener.dash.startActivity(i);
        this.progressDialog.dismiss();
    }
}
