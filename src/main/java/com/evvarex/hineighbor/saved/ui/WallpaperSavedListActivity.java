/*
 * Lists every file in the WallpaperApp folder on external storage, in name order, and shows each
 * one as a square image in a grid. The list is read once, in onCreate, so files saved later appear
 * only when the screen is created again.
 */
package com.evvarex.hineighbor.saved.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.SquareImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;

/**
 * The dashboard's gallery: the wallpapers saved in the WallpaperApp folder, or a word that there
 * are none.
 */
public class WallpaperSavedListActivity extends BaseActivity {

    /**
     * Holds the files behind the grid, in the order they are shown; it is filled once and then
     * handed to the adapter.
     */
    public final List<File> saved = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list);

        // listFiles returns null when the folder is missing or unreadable, and that case leaves
        // the list empty.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/WallpaperApp/").listFiles();
        if (files != null) {
            // Files are sorted by path text, so im12.png comes before im2.png.
            Arrays.sort(files);
            saved.addAll(Arrays.asList(files));
        }

        GridView grid = findViewById(R.id.saved_grid);
        // Resource 0 is never inflated, because getView is overridden.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, saved) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SquareImageView cell = convertView != null ? (SquareImageView) convertView : new SquareImageView(getContext(), null);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The file is decoded on every bind; decodeFile returns null for a file it cannot
                // read as an image, which leaves the cell blank.
                cell.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return cell;
            }
        });
        // The empty view shows only when the folder gave no files.
        findViewById(R.id.empty).setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
