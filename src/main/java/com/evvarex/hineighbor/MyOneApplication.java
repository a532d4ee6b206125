/*
 * Process-wide setup. onCreate opens the private preferences file "my" into static fields that the
 * activities read. The static loadNativeAd builds an Audience Network native ad request aimed at a
 * given layout.
 */
package com.evvarex.hineighbor;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import helpers.NativeAdCallback;
import helpers.NativeAdLoader;

public class MyOneApplication extends Application {

    /**
     * Null until onCreate runs; Android creates the Application before any activity, so activity
     * code can read it.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static void loadNativeAd(NativeAdLayout nativeAdLayout, Activity activity) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity);
        nativeAdLoader.activity = activity;
        nativeAdLoader.nativeAd = null;
        nativeAdLoader.nativeAdLayout = nativeAdLayout;
        // The loader carries the activity and target layout to NativeAdCallback; nativeAd is
        // filled below, just before loading.
        nativeAdLoader.adView = null;

        // no placement id is set
        String placementId = null;
        // Initialization is requested on every call, once for each screen that shows an ad.
        AudienceNetworkAds.initialize(activity);
        Log.d("loadsss", "loadNativeAd: " + placementId);
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAdLoader.nativeAd = nativeAd;
        // The load is asynchronous; results go to NativeAdCallback, which holds the loader with
        // the layout to fill.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdCallback(nativeAdLoader)).build());
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // initial settings
        prefs = getSharedPreferences("my", Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }
}
