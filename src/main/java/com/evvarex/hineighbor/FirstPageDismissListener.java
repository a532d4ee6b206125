/*
 * Closes the given dialog on click; FirstPageMainActivity uses it for the exit dialog's no button,
 * leaving the user on that page.
 */
package com.evvarex.hineighbor;

import android.app.Dialog;
import android.view.View;

public final class FirstPageDismissListener implements View.OnClickListener {


    public final Dialog dialog;

    public FirstPageDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
