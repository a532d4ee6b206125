package ui.rewards;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Click handler that only dismisses the dialog it was given.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final b_2 dialog;

    public DismissDialogListener(final b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
