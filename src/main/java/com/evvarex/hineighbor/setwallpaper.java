/*
 * Picks a drawable by name from the part's first number plus the grid position and shows it. It
 * offers two actions on that drawable: setting it as the device wallpaper, and writing it as a PNG
 * file under external storage. Both actions decode the drawable afresh through loadBitmap and
 * report either success or the IOException's message in a toast. The subclasses change only
 * firstImage.
 */
package com.evvarex.hineighbor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import base.BaseActivity;

/**
 * Part 1's wallpaper screen: shows the wallpaper at the grid position in the "pos" extra, sets it
 * as the device wallpaper and saves it into the WallpaperApp folder. setwallpaper2..setwallpaper6
 * do the same for parts 2-6.
 */
public class setwallpaper extends BaseActivity {

    /**
     * The number in the name of the part's first wallpaper (im1 for part 1); its ten run on from it.
     */
    public final int firstImage;
    /**
     * The resource id of the shown drawable, set in onCreate and read by both buttons through
     * loadBitmap; it is 0 when the name matched nothing.
     */
    public int imageId;

    /**
     * Android creates activities through a no-argument constructor, so each part's class supplies
     * one that fixes its firstImage.
     */
    public setwallpaper() {
        this(1);
    }

    public setwallpaper(int firstImage) {
        this.firstImage = firstImage;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setwallpaper);

        // A missing extra counts as position 0, which is the part's first wallpaper.
        int pos = getIntent().getIntExtra("pos", 0);
        // Looks the drawable up by name: for example, firstImage 11 and pos 3 give im14. An
        // unknown name gives 0.
        imageId = getResources().getIdentifier("im" + (firstImage + pos), "drawable", getPackageName());
        ((ImageView) findViewById(R.id.wallpaper)).setImageResource(imageId);

        findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // setBitmap may throw IOException, which is shown as a toast instead.
                    WallpaperManager.getInstance(setwallpaper.this).setBitmap(loadBitmap());
                    Toast.makeText(setwallpaper.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(setwallpaper.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainDash makes the folder, but only once storage permission is granted.
                File folder = new File(Environment.getExternalStorageDirectory() + "/WallpaperApp/");
                folder.mkdirs();
                // The file is named after the drawable, for example im14.png, so saving the same
                // wallpaper again overwrites the earlier file.
                File file = new File(folder, getResources().getResourceEntryName(imageId) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality of 100 is ignored.
                    loadBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                    Toast.makeText(setwallpaper.this, R.string.wallpaper_saved, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(setwallpaper.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The resource is decoded on every call; nothing is cached between setting and saving.
     */
    public final Bitmap loadBitmap() {
        return BitmapFactory.decodeResource(getResources(), imageId);
    }
}
