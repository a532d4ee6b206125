package ui.rewards;

import android.app.ProgressDialog;
import android.view.View;

import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.activity.LaunchParte2Task;
import com.evvarex.hineighbor.activity.MainDash;

public final class MainDashProgressListener implements View.OnClickListener {
    public final MainDash activity;

    public MainDashProgressListener(final MainDash activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // The layout is set after show(), since the dialog builds its own content when first shown
        // and would replace it.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // After 3000 ms, LaunchParte2Task runs with this dialog on the main looper, unless the
        // dialog is closed or the dashboard destroyed first.
        activity.postWhileShowing(progressDialog, new LaunchParte2Task(activity, progressDialog), 3000L);
    }
}
