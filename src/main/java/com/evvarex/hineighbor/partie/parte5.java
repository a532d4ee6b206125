/*
 * Shows ten drawables in a grid and opens setwallpaper5 at once with the tapped index, with no ad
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
import com.evvarex.hineighbor.setwallpaper5;

import adapter.ImageAdapter;

import base.BaseActivity;

public class parte5 extends BaseActivity {

	/**
	 * The grid position indexes this array, so a tap on position 0 shows im51 and position 9 shows
	 * im60. Only the index is sent on, not the resource id.
	 */
	public final int[] imageIds = {R.drawable.im51, R.drawable.im52,
			R.drawable.im53, R.drawable.im54, R.drawable.im55, R.drawable.im56,
			R.drawable.im57, R.drawable.im58, R.drawable.im59, R.drawable.im60};
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parte5);

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				// This starts a new MainDash rather than finishing this activity.
				startActivity(new Intent(parte5.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));

		grid.setOnItemClickListener
				(new AdapterView.OnItemClickListener() {
					public final void onItemClick
							(AdapterView<?> parent, View view, final int position, long id) {
						final parte5 context = parte5.this;
						// The application context only names the target class; the start itself
						// goes through this activity.
						context.startActivity
								(new Intent(context.getApplicationContext(), setwallpaper5.class)
										.putExtra("pos", position));
					}
				});
	}
}
