package com.evvarex.hineighbor.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.evvarex.hineighbor.R;

/**
 * Shows a progress dialog and opens parte6 after 3000 ms. Unlike part 1, no interstitial is
 * preloaded.
 */
public final class LaunchParte6Listener implements View.OnClickListener {

    public final MainDash dash;

    public LaunchParte6Listener(MainDash dash) {
        this.dash = dash;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog progressDialog = new ProgressDialog(this.dash);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The task runs on the UI thread, unless the dialog is closed or the dashboard destroyed
        // first.
        dash.postWhileShowing(progressDialog, new LaunchParte6Task(this, progressDialog), 3000L);
    }
}
