/*
 * Listens for one NativeAdLoader's ad. When the ad loads, it builds a TextView from the headline,
 * makes that view the only child of the loader's layout, and records it in loader.adView.
 */
package helpers;

import android.util.Log;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows a loaded native ad in its loader's layout; a failed one is only logged.
 */
public final class NativeAdCallback implements NativeAdListener {

    public final NativeAdLoader loader;

    public NativeAdCallback(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(NativeAd ad) {
        TextView adView = new TextView(loader.activity);
        adView.setText(ad.getAdHeadline());
        // Clearing the layout first means a second load replaces the earlier ad instead of
        // stacking on top of it.
        loader.nativeAdLayout.removeAllViews();
        loader.nativeAdLayout.addView(adView);
        loader.adView = adView;
    }

    @Override
    public final void onError(NativeAd ad, String errorMessage) {
        // A failure changes nothing on screen.
        Log.d("loadsss", "native ad failed: " + errorMessage);
    }
}
