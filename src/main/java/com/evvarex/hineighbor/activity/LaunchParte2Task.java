/*
 * Runnable that starts parte2 from the given dashboard and then dismisses the progress dialog it
 * was given; unlike the parte1 task, it starts the screen directly with no InterstitialLauncher
 * step.
 */
package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.partie.parte2;

public final class LaunchParte2Task implements Runnable {

    public final MainDash dash;
    public final ProgressDialog progressDialog;

    public LaunchParte2Task(MainDash dash, ProgressDialog progressDialog) {
        this.dash = dash;
        this.progressDialog = progressDialog;
    }

    public void run() {
        this.dash.startActivity(new Intent(this.dash, parte2.class));
        this.progressDialog.dismiss();
    }
}
