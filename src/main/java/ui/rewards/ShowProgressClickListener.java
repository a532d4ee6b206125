package ui.rewards;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvarex.hineighbor.activity.MainDash;

public final class ShowProgressClickListener implements View.OnClickListener {
    public final Button button;
    public final MainDash activity;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final AlertDialog dialog;
    public final String placementKey;
    public final RelativeLayout layout;

    public ShowProgressClickListener(final Button button, final ProgressBar progressBar, final RelativeLayout layout, final TextView textView, final AlertDialog dialog, final MainDash activity, final String placementKey) {
        this.activity = activity;
        this.textView = textView;
        this.progressBar = progressBar;
        this.button = button;
        this.layout = layout;
        this.placementKey = placementKey;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The task gets the same views, so it can undo the visibility changes made below.
        final DelayedRewardTask delayedRewardTask = new DelayedRewardTask(this.button, this.progressBar, this.layout, this.textView, this.dialog, this.activity, this.placementKey);
        final int rootIndex = MainDash.ROOT_INDEX;
        final TextView textView = this.textView;
        // The text and spinner appear, and the button is hidden while waiting.
        textView.setVisibility(View.VISIBLE);
        final ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        final Button button = this.button;
        button.setVisibility(View.GONE);
        // DelayedRewardTask runs 2500 ms later on the main looper, unless the dialog is closed or
        // the dashboard destroyed first.
        this.activity.postWhileShowing(this.dialog, delayedRewardTask, 2500L);
    }
}
