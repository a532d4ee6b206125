/*
 * Handles the privacy dialog's accept button. It writes 1 under user_onetime through
 * MyOneApplication's shared editor, then dismisses the dialog it was built with.
 * HomePrivacyAcceptListener reuses it unchanged.
 */
package helpers;

import android.app.Dialog;
import android.view.View;

import com.evvarex.hineighbor.MyOneApplication;

/**
 * Accept in the privacy dialog: stores a non-zero "user_onetime", which the first and home pages
 * read, so neither shows the dialog again, then closes it.
 */
public class FirstPagePrivacyAcceptListener implements View.OnClickListener {

    public final Dialog dialog;

    public FirstPagePrivacyAcceptListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MyOneApplication.prefsEditor.putInt("user_onetime", 1).apply();
        dialog.dismiss();
    }
}
