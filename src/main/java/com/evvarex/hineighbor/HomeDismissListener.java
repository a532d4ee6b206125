/*
 * Closes the given dialog on click; AppHomePageMainActivity uses it for the exit dialog's no
 * button, so the user stays on the home screen.
 */
package com.evvarex.hineighbor;

import android.app.Dialog;
import android.view.View;

public final class HomeDismissListener implements View.OnClickListener {


    public final Dialog dialog;

    public HomeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
