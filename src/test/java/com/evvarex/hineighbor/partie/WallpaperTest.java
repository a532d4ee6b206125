/*
 * Checks the six part grids (parte1 to parte6) and the wallpaper screens they open, using helpers
 * from PagesTest. Each row of PARTS pairs a grid activity with the setwallpaper screen its cells
 * open. The grid tests check cell count, square cells, the back button, and whether a tapped cell
 * opens its screen directly or after a cancellable wait. The last test follows one image from a
 * setwallpaper4 screen into the system wallpaper, a saved file and the saved gallery.
 */
package com.evvarex.hineighbor.partie;

import static com.evvarex.hineighbor.PagesTest.next;
import static com.evvarex.hineighbor.PagesTest.open;
import static com.evvarex.hineighbor.PagesTest.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.SquareImageView;
import com.evvarex.hineighbor.activity.MainDash;
import com.evvarex.hineighbor.saved.ui.WallpaperSavedListActivity;
import com.evvarex.hineighbor.setwallpaper;
import com.evvarex.hineighbor.setwallpaper2;
import com.evvarex.hineighbor.setwallpaper3;
import com.evvarex.hineighbor.setwallpaper4;
import com.evvarex.hineighbor.setwallpaper5;
import com.evvarex.hineighbor.setwallpaper6;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static final Class<?>[][] PARTS = {
            {parte1.class, setwallpaper.class}, {parte2.class, setwallpaper2.class},
            {parte3.class, setwallpaper3.class}, {parte4.class, setwallpaper4.class},
            {parte5.class, setwallpaper5.class}, {parte6.class, setwallpaper6.class}};

    @SuppressWarnings("unchecked")
    @Test
    public void eachPartShowsTenSquaresGoesBackAndOpensItsWallpaperScreen() {
        for (int part = 0; part < PARTS.length; part++) {
            Activity grid = open((Class<? extends Activity>) PARTS[part][0]);
            GridView cells = grid.findViewById(R.id.gridview);
            assertEquals(10, cells.getAdapter().getCount());
            View cell = cells.getAdapter().getView(3, null, cells);
            // With a width of exactly 120 and a height of at most 40, the measured height is still
            // 120, so a cell takes its height from its width.
            cell.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST));
            assertEquals(120, cell.getMeasuredHeight());

            grid.findViewById(R.id.back).performClick();
            assertEquals(MainDash.class.getName(), next(grid));

            // The same grid is tapped after its back button was pressed, with position 3 and id 3.
            cells.performItemClick(cell, 3, 3);
            if (part % 2 == 1) {
                // parts 2, 4 and 6 wait for their interstitial
                waitSeconds(11);
                assertNull(next(grid));
                waitSeconds(1);
            }
            // Parts 1, 3 and 5 take no wait and start their screen at once.
            Intent wallpaper = shadowOf(grid).getNextStartedActivity();
            assertEquals(PARTS[part][1].getName(), wallpaper.getComponent().getClassName());
            // The tapped position travels as the "pos" extra, with -1 only if the extra is
            // missing.
            assertEquals(3, wallpaper.getIntExtra("pos", -1));
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aCancelledWaitOrALeftPartOpensNoWallpaperScreen() {
        // Starting at index 1 and stepping by 2 covers only parts 2, 4 and 6, the ones that wait.
        for (int part = 1; part < PARTS.length; part += 2) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) PARTS[part][0]).setup();
            Activity grid = controller.get();
            GridView cells = grid.findViewById(R.id.gridview);
            cells.performItemClick(null, 3, 3);
            // Backing out of the wait dialog cancels the start, so even after 12 seconds nothing
            // opens.
            ShadowDialog.getLatestDialog().onBackPressed();
            waitSeconds(12);
            assertNull(next(grid));

            cells.performItemClick(null, 3, 3);
            // Destroying the grid during the wait also prevents the start.
            controller.pause().stop().destroy();
            waitSeconds(12);
            assertNull(next(grid));
        }
    }

    @Test
    public void wallpaperScreenShowsSetsAndSavesItsPartsImageAndTheGalleryListsIt() {
        File folder = new File(Environment.getExternalStorageDirectory(), "WallpaperApp");
        // The gallery starts out showing its empty view, before anything is saved.
        assertEquals(View.VISIBLE, open(WallpaperSavedListActivity.class).findViewById(R.id.empty).getVisibility());

        setwallpaper4 screen = Robolectric.buildActivity(setwallpaper4.class,
                new Intent().putExtra("pos", 2)).setup().get();
        // In setwallpaper4, position 2 maps to drawable im33, and that same drawable is shown in
        // the image view.
        assertEquals(R.drawable.im33, screen.imageId);
        Drawable shown = ((ImageView) screen.findViewById(R.id.wallpaper)).getDrawable();
        assertEquals(R.drawable.im33, shadowOf(shown).getCreatedFromResId());

        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        // The system wallpaper id changes when set is tapped, which shows that a new wallpaper was
        // applied.
        int before = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
        screen.findViewById(R.id.set).performClick();
        assertNotEquals(before, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM));

        screen.findViewById(R.id.save).performClick();
        // The saved file is named after the drawable's resource name plus .png, inside the
        // WallpaperApp folder.
        File saved = new File(folder, "im33.png");
        assertTrue(saved.length() > 0);

        WallpaperSavedListActivity gallery = open(WallpaperSavedListActivity.class);
        assertEquals(View.GONE, gallery.findViewById(R.id.empty).getVisibility());
        GridView grid = gallery.findViewById(R.id.saved_grid);
        assertEquals(1, grid.getAdapter().getCount());
        // The gallery adapter's items are the File objects themselves, and its cells are
        // SquareImageView.
        assertEquals(saved, grid.getAdapter().getItem(0));
        assertTrue(grid.getAdapter().getView(0, null, grid) instanceof SquareImageView);
    }
}
