package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource ad SDK: it fetches and shows no ads. Until init, nothing loads and a
 * rewarded video fails to show. After it, a loaded interstitial stays ready until shown, and a
 * rewarded video plays out at once, telling the listener of that moment, on the main thread, that
 * it opened, rewarded and closed.
 */
public final class IronSource {

    private static final String TAG = "IronSourceStandIn";

    private static boolean initialized;
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public static void init(Activity activity) {
        initialized = true;
    }

    /** The stand-in shows no ad views, so it has none to resume. */
    public static void onResume(Activity activity) {
    }

    /** The stand-in shows no ad views, so it has none to pause. */
    public static void onPause(Activity activity) {
    }

    public static void loadInterstitial() {
        // Readiness comes at once with no network request or listener callback, whereas the real
        // SDK loads asynchronously.
        interstitialReady = initialized;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        Log.d(TAG, "interstitial shown");
        interstitialReady = false;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void showRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RewardedVideoListener listener = rewardedVideoListener;
                if (listener == null) {
                    return;
                }
                if (!initialized) {
                    listener.onRewardedVideoAdShowFailed(new IronSourceError(508, "init was not called"));
                    return;
                }
                // Unlike the real SDK, this stub never sends the started, ended, clicked or
                // availability-changed events.
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo"));
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
