package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's native ad: it fetches nothing. Without a placement id a
 * load fails; with one it loads an ad whose headline is that id. The listener hears on the main
 * thread.
 */
public class NativeAd {

    public final Context context;
    public final String placementId;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Returns the placement id, whereas the real SDK returns the loaded ad's headline.
     */
    public String getAdHeadline() {
        return placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Makes no network request: the result depends only on whether a placement id is set.
     */
    public void loadAd(final LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    config.listener.onError(NativeAd.this, "no placement id");
                } else {
                    config.listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public static final class LoadConfig {
        public final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
