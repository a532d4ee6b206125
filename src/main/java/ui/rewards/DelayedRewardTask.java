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
    public final String preferenceKey;
    public final RelativeLayout overlay;

    public DelayedRewardTask(final Button button, final ProgressBar progressBar, final RelativeLayout overlay, final TextView textView, final AlertDialog dialog, final MainDash activity, final String preferenceKey) {
        this.activity = activity;
        this.overlay = overlay;
        this.preferenceKey = preferenceKey;
        this.dialog = dialog;
        this.textView = textView;
        this.progressBar = progressBar;
        this.button = button;
    }

    @Override
    public final void run() {
        IronSource.showRewardedVideo();
        // The callback gets the overlay and key so it can hide the overlay and record the reward.
        IronSource.setRewardedVideoListener(new RewardedVideoCallback(activity, overlay, preferenceKey));
        dialog.dismiss();
        // Reverses the click: the text and spinner go, and the button shows again.
        textView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
    }
}
