/*
 * Drives MainDash under Robolectric, using the open, next and waitSeconds helpers from PagesTest.
 * The tests cover four things: unlocking a locked part through its dialog, each card opening its
 * part screen after a fixed wait, the storage request and folder made on start, and the options
 * menu. Each test starts from openDash, so the intent queue holds only what the test itself sets
 * off.
 */
package com.evvarex.hineighbor.activity;

import static com.evvarex.hineighbor.PagesTest.next;
import static com.evvarex.hineighbor.PagesTest.open;
import static com.evvarex.hineighbor.PagesTest.waitSeconds;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.partie.parte1;
import com.evvarex.hineighbor.partie.parte2;
import com.evvarex.hineighbor.partie.parte3;
import com.evvarex.hineighbor.partie.parte4;
import com.evvarex.hineighbor.partie.parte5;
import com.evvarex.hineighbor.partie.parte6;
import com.evvarex.hineighbor.privacy3;
import com.evvarex.hineighbor.saved.ui.WallpaperSavedListActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashTest {

    /** Opens the dashboard and drops the storage permission request that it starts with. */
    private static MainDash openDash() {
        MainDash dash = open(MainDash.class);
        shadowOf(dash).getNextStartedActivity();
        return dash;
    }

    /**
     * The order is part2 to part6, so index 2 is part4Overlay; the reopen check below relies on
     * this.
     */
    private static RelativeLayout[] covers(MainDash dash) {
        return new RelativeLayout[] {dash.part2Overlay, dash.part3Overlay, dash.part4Overlay,
                dash.part5Overlay, dash.part6Overlay};
    }

    @Test
    public void rewardedVideoUnlocksOnlyTheTappedPartForGood() {
        MainDash dash = openDash();
        for (RelativeLayout cover : covers(dash)) {
            assertEquals(View.VISIBLE, cover.getVisibility());
        }

        // The first tap opens the unlock dialog, and btnc closes it with the cover left in place.
        dash.part4Overlay.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.btnc).performClick();
        assertFalse(unlock.isShowing());

        dash.part4Overlay.performClick();
        unlock = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, unlock.findViewById(R.id.progress).getVisibility());
        // Tapping ok swaps the button for the progress bar and its text while the video wait runs.
        unlock.findViewById(R.id.ok).performClick();
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.progressTXT).getVisibility());
        assertEquals(View.GONE, unlock.findViewById(R.id.ok).getVisibility());
        // Backing out during the wait cancels it, so after 3 seconds part 4 is still covered.
        unlock.onBackPressed();
        waitSeconds(3);
        assertEquals(View.VISIBLE, dash.part4Overlay.getVisibility());

        dash.part4Overlay.performClick();
        unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.ok).performClick();
        // A full 3 second wait closes the dialog, removes the cover and stores "yes" under
        // parte4l.
        waitSeconds(3);
        assertFalse(unlock.isShowing());
        assertEquals(View.GONE, dash.part4Overlay.getVisibility());
        assertEquals("yes", dash.prefs.preferences.getString("parte4l", ""));

        // A new dashboard reads the stored flag, so only index 2 (part 4) comes up uncovered and
        // parts 2, 3, 5 and 6 stay covered.
        MainDash again = openDash();
        RelativeLayout[] covers = covers(again);
        for (int i = 0; i < covers.length; i++) {
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, covers[i].getVisibility());
        }
    }

    @Test
    public void cardsOpenTheirPartsAfterTheirWaits() {
        MainDash dash = openDash();
        dash.part1Card.performClick();
        // Backing out of the card's dialog cancels the pending start, so nothing opens even after
        // the full 8 seconds.
        ShadowDialog.getLatestDialog().onBackPressed();
        waitSeconds(8);
        assertNull(next(dash));

        dash.part1Card.performClick();
        // Part 1 waits 8 seconds: nothing has started at 7 seconds, and parte1 starts one second
        // later.
        waitSeconds(7);
        assertNull(next(dash));
        waitSeconds(1);
        assertEquals(parte1.class.getName(), next(dash));

        // Cards and part classes are paired by index, from part2Card with parte2 up to part6Card
        // with parte6.
        RelativeLayout[] cards = {dash.part2Card, dash.part3Card, dash.part4Card, dash.part5Card, dash.part6Card};
        Class<?>[] parts = {parte2.class, parte3.class, parte4.class, parte5.class, parte6.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            ShadowDialog.getLatestDialog().onBackPressed();
            // Parts 2 to 6 wait 3 seconds: nothing at 2 seconds, and their screen starts at 3.
            waitSeconds(3);
            assertNull(next(dash));

            cards[i].performClick();
            waitSeconds(2);
            assertNull(next(dash));
            waitSeconds(1);
            assertEquals(parts[i].getName(), next(dash));
        }
    }

    @Test
    public void startAsksForStorageMakesTheFolderAndSetsTheToolbar() {
        MainDash dash = openDash();
        // Write is asked before read, in a single request.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, shadowOf(dash).getLastRequestedPermission().requestedPermissions);
        // The WallpaperApp folder on external storage exists right after start.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WallpaperApp").isDirectory());
        assertSame(dash.toolbar, dash.findViewById(R.id.toolbarMainMenu));
        assertTrue(dash.getSupportActionBar() != null);
        assertTrue(shadowOf(dash).getOptionsMenu().findItem(R.id.gallery) != null);
    }

    @Test
    public void menuSharesAndOpensPrivacyAndGallery() {
        MainDash dash = openDash();
        // The share item returns true and wraps a plain share intent in a chooser; the text holds
        // the app's store link.
        assertTrue(dash.onOptionsItemSelected(new RoboMenuItem(R.id.itemMoreApps)));
        Intent chooser = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evvarex.hineighbor"));

        dash.onOptionsItemSelected(new RoboMenuItem(R.id.privacyPolicy));
        assertEquals(privacy3.class.getName(), next(dash));
        dash.onOptionsItemSelected(new RoboMenuItem(R.id.gallery));
        assertEquals(WallpaperSavedListActivity.class.getName(), next(dash));

        // The back button of privacy3 returns to MainDash.
        privacy3 privacy = open(privacy3.class);
        privacy.findViewById(R.id.btn_back).performClick();
        assertEquals(MainDash.class.getName(), next(privacy));
    }
}
