package ui.rewards;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ironsource.mediationsdk.IronSource;
import com.evvarex.hineighbor.activity.MainDash;

/**
 * Posted from ShowProgressClickListener. It shows a rewarded video, dismisses the dialog, and
 * restores the views that the click changed.
 */
public final class DelayedRewardTask implements Runnable {
    public final Button button;
    public final MainDash activity;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final AlertDialog dialog;
    public final String placementKey;
    public final RelativeLayout layout;

    public DelayedRewardTask(final Button button, final ProgressBar progressBar, final RelativeLayout layout, final TextView textView, final AlertDialog dialog, final MainDash activity, final String placementKey) {
        this.activity = activity;
        this.layout = layout;
        this.placementKey = placementKey;
        this.dialog = dialog;
        this.textView = textView;
        this.progressBar = progressBar;
        this.button = button;
    }

    @Override
    public final void run() {
        final MainDash activity = this.activity;
        final RelativeLayout layout = this.layout;
        final String placementKey = this.placementKey;
        final AlertDialog dialog = this.dialog;
        final int rootIndex = MainDash.ROOT_INDEX;
        IronSource.showRewardedVideo();
        // The callback gets the layout and key so it can hide the layout and record the reward.
        IronSource.setRewardedVideoListener(new RewardedVideoCallback(activity, layout, placementKey));
        dialog.dismiss();
        final TextView textView = this.textView;
        // Reverses the click: the text and spinner go, and the button shows again.
        textView.setVisibility(View.GONE);
        final ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.GONE);
        final Button button = this.button;
        button.setVisibility(View.VISIBLE);
    }
}
