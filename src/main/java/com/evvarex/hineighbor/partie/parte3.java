/*
 * Shows ten drawables in a grid and opens setwallpaper3 at once with the tapped index, with no ad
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
import com.evvarex.hineighbor.setwallpaper3;

import adapter.ImageAdapter;

import base.BaseActivity;

public class parte3 extends BaseActivity {

	/**
	 * The grid position indexes this array, so a tap on position 0 shows im21 and position 9 shows
	 * im30. Only the index is sent on, not the resource id.
	 */
	public final int[] imageIds = {R.drawable.im21, R.drawable.im22,
			R.drawable.im23, R.drawable.im24, R.drawable.im25, R.drawable.im26,
			R.drawable.im27, R.drawable.im28, R.drawable.im29, R.drawable.im30 };
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parte3);

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				// This starts a new MainDash rather than finishing this activity.
				startActivity(new Intent(parte3.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));

		grid.setOnItemClickListener
				(new AdapterView.OnItemClickListener() {
					public final void onItemClick
							(AdapterView<?> parent, View view, final int position, long id) {
						final parte3 context = parte3.this;
						// The application context only names the target class; the start itself
						// goes through this activity.
						context.startActivity
								(new Intent(context.getApplicationContext(), setwallpaper3.class)
										.putExtra("pos", position));
					}
				});
	}
}
