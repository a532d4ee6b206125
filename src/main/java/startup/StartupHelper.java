/*
 * A single entry point for starting the ad SDK, which takes the activity it is started from.
 */
package startup;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class StartupHelper {

    private StartupHelper() {
    }

    /**
     * Starts the ad SDK for this screen, so its interstitials and rewarded videos can play.
     */
    public static void init(Activity activity) {
        IronSource.init(activity);
    }
}
