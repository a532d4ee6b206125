/*
 * Wraps the ad SDK's interstitial calls around the app's screen changes: load() asks for an ad
 * ahead of time, and showAndStart() uses one if it is ready.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

/**
 * Interstitials around the app's navigations: load one ahead, then show it where one is ready
 * before starting the next screen.
 */
public final class InterstitialLauncher {

    private InterstitialLauncher() {
    }

    public static void load() {
        IronSource.loadInterstitial();
    }

    /**
     * Shows a ready interstitial, then starts the intent; finishCaller also finishes the screen.
     */
    public static void showAndStart(Activity activity, Intent intent, boolean finishCaller) {
        // With no ready ad, navigation goes ahead without one; the intent is started in either
        // case.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }
}
