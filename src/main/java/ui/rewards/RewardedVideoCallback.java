package ui.rewards;

import android.view.View;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.evvarex.hineighbor.activity.MainDash;

import storage.PreferenceStore;

/**
 * Only the rewarded event acts. Every other listener callback does nothing.
 */
public final class RewardedVideoCallback implements RewardedVideoListener {
    public final MainDash dash;
    public final String placementKey;
    public final RelativeLayout layout;

    public RewardedVideoCallback(final MainDash dash, final RelativeLayout layout, final String placementKey) {
        this.dash = dash;
        this.layout = layout;
        this.placementKey = placementKey;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(final boolean b) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(final Placement placement) {
        // The layout is removed from view once the reward is granted.
        this.layout.setVisibility(View.GONE);
        final PreferenceStore prefs = this.dash.prefs;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after this sees "yes".
        final String placementKey = this.placementKey;
        // Remember that the reward for this key has been granted.
        prefs.preferences.edit().putString(placementKey, "yes").apply();
    }

    @Override
    public final void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(final Placement placement) {
    }
}
