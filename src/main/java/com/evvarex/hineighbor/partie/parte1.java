/*
 * Shows ten drawables in a grid and opens setwallpaper at once with the tapped index, with no ad
 * or delay in between; the back button starts MainDash.
 */
package com.evvarex.hineighbor.partie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.activity.MainDash;
import com.evvarex.hineighbor.setwallpaper;

import adapter.ImageAdapter;

import base.BaseActivity;

public class parte1 extends BaseActivity {

	/**
	 * The grid position indexes this array, so a tap on position 0 shows im1 and position 9 shows
	 * im10. Only the index is sent on, not the resource id.
	 */
	public final int[] imageIds = { R.drawable.im1, R.drawable.im2,
			R.drawable.im3, R.drawable.im4, R.drawable.im5, R.drawable.im6,
			R.drawable.im7, R.drawable.im8, R.drawable.im9, R.drawable.im10 };
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parte1);

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				// This starts a new MainDash rather than finishing this activity.
				startActivity(new Intent(parte1.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));

		grid.setOnItemClickListener
				(new AdapterView.OnItemClickListener() {
					public final void onItemClick
							(AdapterView<?> parent, View view, final int position, long id) {
						final parte1 context = parte1.this;
						// The application context only names the target class; the start itself
						// goes through this activity.
						context
								.startActivity
										(new Intent(context
												.getApplicationContext(), setwallpaper.class)
												.putExtra("pos", position));

					}
				});

	}
}
