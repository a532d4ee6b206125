/*
 * Holds one request's state for NativeAdCallback: the caller sets nativeAd and nativeAdLayout
 * before loading, and the callback fills in adView once the ad arrives.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/**
 * One native ad request: the screen, the ad, the layout it goes into and, once loaded, its view.
 */
public final class NativeAdLoader {

    public Activity activity;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public View adView;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }
}
