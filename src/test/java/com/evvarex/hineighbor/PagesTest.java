/*
 * Drives the app's pages under Robolectric and checks where each button leads: the privacy dialog,
 * the first and home pages, the exit prompt and exit screen, the thank-you screen and the native
 * ad container. Pages are built with open, which runs the full setup and drains the main looper.
 * Started screens are read back with next, which consumes each intent. Delayed navigations are
 * checked by advancing the paused main looper's clock with waitSeconds, testing just before and
 * just after the time each one is due.
 */
package com.evvarex.hineighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evvarex.hineighbor.activity.MainDash;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import helpers.NativeAdCallback;
import helpers.NativeAdLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The store URL expected wherever a page points at this app's listing.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.evvarex.hineighbor";

    public static <T extends Activity> T open(Class<T> screen) {
        // setup creates, starts and resumes the page, then makes it visible.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling runs the work the page posted while starting, so the test sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen class of the next activity started from the given one, or null. */
    public static String next(Activity from) {
        // Consumes the intent, so two calls in a row never report the same start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static void waitSeconds(int seconds) {
        // Moves the paused looper's clock forward and runs every task that falls due within the
        // given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void privacyDialogShowsUntilAcceptedOnEitherPage() {
        open(AppHomePageMainActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        open(FirstPageMainActivity.class);
        // While nothing has been accepted, the first page shows a fresh dialog of its own.
        assertNotEquals(privacy, ShadowDialog.getLatestDialog());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        assertNotEquals(0, MyOneApplication.prefs.getInt("user_onetime", 0));
        // Counts the dialogs shown so far; reopening both pages after accepting must add none.
        int shown = ShadowDialog.getShownDialogs().size();
        open(FirstPageMainActivity.class);
        open(AppHomePageMainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstPageButtons() {
        FirstPageMainActivity page = open(FirstPageMainActivity.class);
        click(page, R.id.btnstartf);
        assertEquals(AppHomePageMainActivity.class.getName(), next(page));
        click(page, R.id.btnprivacy);
        assertEquals(privacy2.class.getName(), next(page));
        click(page, R.id.btnmore);
        // The intent is read directly, because more apps opens a URL rather than a screen class.
        Intent listing = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals(LISTING, listing.getDataString());

        privacy2 privacy = open(privacy2.class);
        click(privacy, R.id.btn_back);
        assertEquals(FirstPageMainActivity.class.getName(), next(privacy));
    }

    @Test
    public void homePageButtons() {
        AppHomePageMainActivity page = open(AppHomePageMainActivity.class);
        click(page, R.id.btnstart);
        assertEquals(MainDash.class.getName(), next(page));
        click(page, R.id.btnshare);
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text only has to end with the listing URL; whatever precedes it is not
        // checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(LISTING));
        click(page, R.id.btnprivacy);
        assertEquals(privacy.class.getName(), next(page));

        privacy privacy = open(privacy.class);
        click(privacy, R.id.btn_back);
        assertEquals(AppHomePageMainActivity.class.getName(), next(privacy));
    }

    @Test
    public void firstPageExitPrompt() {
        FirstPageMainActivity page = open(FirstPageMainActivity.class);
        page.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // No closes the prompt and leaves the page as it was.
        prompt.findViewById(R.id.no).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(page.isFinishing());
        assertNull(next(page));

        page.onBackPressed();
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.yes).performClick();
        assertFalse(prompt.isShowing());
        // Backing out of the dialog shown after yes must drop the pending navigation, so nothing
        // starts even 10 s later.
        ShadowDialog.getLatestDialog().onBackPressed();
        waitSeconds(10);
        assertNull(next(page));

        page.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Checked on both sides of the delay: nothing has started at 9 s, and the exit screen has
        // started by 10 s.
        waitSeconds(9);
        assertNull(next(page));
        waitSeconds(1);
        assertEquals(AppExitActivity.class.getName(), next(page));
    }

    @Test
    public void homePageExitPromptYesOpensExitScreen() {
        AppHomePageMainActivity page = open(AppHomePageMainActivity.class);
        page.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(AppExitActivity.class.getName(), next(page));
    }

    @Test
    public void exitScreen() {
        AppExitActivity exit = open(AppExitActivity.class);
        click(exit, R.id.exitapp);
        Intent thanks = shadowOf(exit).getNextStartedActivity();
        assertEquals(AppThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        // Equality pins the flags exactly: the thank-you screen starts a new task and clears the
        // old one, and no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, thanks.getFlags());
        assertTrue(exit.isFinishing());

        exit = open(AppExitActivity.class);
        click(exit, R.id.back);
        // Back waits before leaving: nothing has started at 11 s, and the first page has started
        // by 12 s.
        waitSeconds(11);
        assertNull(next(exit));
        waitSeconds(1);
        assertEquals(FirstPageMainActivity.class.getName(), next(exit));

        // back on the wait, or leaving the screen, drops the way back
        click(exit, R.id.back);
        ShadowDialog.getLatestDialog().onBackPressed();
        waitSeconds(12);
        assertNull(next(exit));
        // A second exit screen is destroyed while its wait is still pending; its onDestroy must
        // clear that wait.
        ActivityController<AppExitActivity> left = Robolectric.buildActivity(AppExitActivity.class).setup();
        click(left.get(), R.id.back);
        left.pause().stop().destroy();
        waitSeconds(12);
        assertNull(next(left.get()));
    }

    @Test
    public void thankYouScreen() {
        AppThankYouActivity thanks = open(AppThankYouActivity.class);
        click(thanks, R.id.rate);
        assertEquals(LISTING, shadowOf(thanks).getNextStartedActivity().getDataString());
        click(thanks, R.id.exitapp);
        // Exit on the thank-you screen only finishes it and starts nothing.
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void nativeAdGoesIntoThePageContainer() {
        FirstPageMainActivity page = open(FirstPageMainActivity.class);
        NativeAdLayout container = page.findViewById(R.id.native_ad_container);
        // The app asks with no placement id: the stand-in refuses and the page stays as it is.
        assertEquals(0, container.getChildCount());

        // Wires a loader by hand, with a placement id, the way NativeAdCallback expects it.
        NativeAdLoader loader = new NativeAdLoader(page);
        loader.nativeAdLayout = container;
        loader.nativeAd = new NativeAd(page, "placement");
        loader.nativeAd.loadAd(loader.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdCallback(loader)).build());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child, and it is the same view the callback recorded.
        assertEquals(1, container.getChildCount());
        assertSame(loader.adView, container.getChildAt(0));
    }
}
