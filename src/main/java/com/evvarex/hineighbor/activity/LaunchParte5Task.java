/*
 * Runnable that LaunchParte5Listener posts with a 3000 ms delay: it starts parte5 through the
 * listener's dashboard and then dismisses that listener's progress dialog, so the spinner stays up
 * until the launch request is made.
 */
package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.partie.parte5;

public final class LaunchParte5Task implements Runnable {

    public final LaunchParte5Listener listener;
    public final ProgressDialog progressDialog;

    public LaunchParte5Task(LaunchParte5Listener listener, ProgressDialog progressDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
    }

    public void run() {
        Intent i = new Intent(this.listener.dash, parte5.class);
        this.listener.dash.startActivity(i);
        this.progressDialog.dismiss();
    }
}
