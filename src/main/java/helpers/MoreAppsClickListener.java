/*
 * Builds the store URL from the running package's name and opens it with ACTION_VIEW, letting the
 * system pick the app that handles it, so the listing always matches the installed package.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * More apps: opens the app's store listing.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
