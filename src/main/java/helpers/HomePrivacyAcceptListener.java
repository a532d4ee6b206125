/*
 * Adds nothing to FirstPagePrivacyAcceptListener; it only gives the home page a type of its own.
 */
package helpers;

import android.app.Dialog;

/**
 * Accept in the home page's privacy dialog: the same as the first page's.
 */
public final class HomePrivacyAcceptListener extends FirstPagePrivacyAcceptListener {

    public HomePrivacyAcceptListener(Dialog dialog) {
        super(dialog);
    }
}
