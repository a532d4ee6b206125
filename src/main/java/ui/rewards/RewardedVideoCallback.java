package ui.rewards;

import android.view.View;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.evvarex.hineighbor.activity.MainDash;

/**
 * Only the rewarded event acts. Every other listener callback does nothing.
 */
public final class RewardedVideoCallback implements RewardedVideoListener {
    public final MainDash dash;
    public final String preferenceKey;
    public final RelativeLayout overlay;

    public RewardedVideoCallback(final MainDash dash, final RelativeLayout overlay, final String preferenceKey) {
        this.dash = dash;
        this.overlay = overlay;
        this.preferenceKey = preferenceKey;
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
        // The overlay is removed from view once the reward is granted.
        this.overlay.setVisibility(View.GONE);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after this sees "yes".
        // Remember that the reward for this key has been granted.
        dash.prefs.preferences.edit().putString(preferenceKey, "yes").apply();
    }

    @Override
    public final void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(final Placement placement) {
    }
}
