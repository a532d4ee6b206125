package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's native ad events.
 */
public interface NativeAdListener {

    void onAdLoaded(NativeAd ad);

    /**
     * The real SDK passes an AdError here, not a string.
     */
    void onError(NativeAd ad, String errorMessage);
}
