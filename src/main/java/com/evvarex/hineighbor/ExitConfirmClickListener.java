package com.evvarex.hineighbor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import ads.InterstitialLauncher;

/**
 * The Yes handler of the first page's exit dialog. It swaps the prompt for a progress dialog and
 * schedules LaunchExitRunnable.
 */
public final class ExitConfirmClickListener implements View.OnClickListener {


    public final FirstPageMainActivity activity;
    public final Dialog confirmDialog;

    public ExitConfirmClickListener(FirstPageMainActivity firstPageMainActivity, Dialog dialog) {
        activity = firstPageMainActivity;
        confirmDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ProgressDialog mDialog = new ProgressDialog(activity);
        mDialog.show();
        // Set after show(), since ProgressDialog builds its default layout on first show.
        mDialog.setContentView(R.layout.progress_dialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        InterstitialLauncher.load();
        // 10000 ms is 10 s, two seconds shorter than the 12 s wait on the way back from
        // AppExitActivity. Closing the progress dialog or leaving the page drops it.
        activity.postWhileShowing(mDialog, new LaunchExitRunnable(this,  mDialog), 10000);

        // Dismissed only after the progress dialog is up, so neither dialog is missing from the
        // screen in between.
        confirmDialog.dismiss();
    }
}
