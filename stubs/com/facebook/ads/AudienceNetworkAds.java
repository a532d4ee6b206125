package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network ad SDK's start: the stand-in has nothing to start.
 */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Empty here, unlike the real SDK, where this call initializes Audience Network.
     */
    public static void initialize(Context context) {
    }
}
