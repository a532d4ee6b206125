/*
 * Click handler for a reward dialog: it switches the dialog to a waiting state and schedules a
 * DelayedRewardTask holding the same seven references. That task later shows a rewarded video,
 * installs a RewardedVideoCallback, dismisses the dialog and reverses the view changes made here.
 */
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
    public final String preferenceKey;
    public final RelativeLayout overlay;

    public ShowProgressClickListener(final Button button, final ProgressBar progressBar, final RelativeLayout overlay, final TextView textView, final AlertDialog dialog, final MainDash activity, final String preferenceKey) {
        this.activity = activity;
        this.textView = textView;
        this.progressBar = progressBar;
        this.button = button;
        this.overlay = overlay;
        this.preferenceKey = preferenceKey;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Arguments are passed in the constructor's own order, which DelayedRewardTask shares, so
        // each reference lands in the field of the same name.
        final DelayedRewardTask delayedRewardTask = new DelayedRewardTask(this.button, this.progressBar, this.overlay, this.textView, this.dialog, this.activity, this.preferenceKey);
        // The text and spinner appear, and the button is hidden while waiting.
        textView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
        // DelayedRewardTask runs 2500 ms later on the main looper, unless the dialog is closed or
        // the dashboard destroyed first.
        this.activity.postWhileShowing(this.dialog, delayedRewardTask, 2500L);
    }
}
