/*
 * Shows drawables im71 to im80 in a grid and sends taps to Parte6DelayedItemClick. That handler
 * holds the launch of setwallpaper6 behind a progress dialog while an interstitial loads. Pause
 * and resume are forwarded to IronSource.
 */
package com.evvarex.hineighbor.partie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.activity.MainDash;

import adapter.ImageAdapter;

import base.BaseActivity;

public class parte6 extends BaseActivity {

	public final int[] imageIds = { R.drawable.im71, R.drawable.im72,
			R.drawable.im73, R.drawable.im74, R.drawable.im75, R.drawable.im76,
			R.drawable.im77, R.drawable.im78, R.drawable.im79, R.drawable.im80 };
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// As in parte4, no load starts on open, so the first load begins only with a tap.
		setContentView(R.layout.activity_parte6);

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				startActivity(new Intent(parte6.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));
		grid.setOnItemClickListener(new Parte6DelayedItemClick(this));

	}
	@Override
	public final void onPause() {
		super.onPause();
		// Keeps IronSource in step with this activity's lifecycle, as the SDK requires.
		IronSource.onPause(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		IronSource.onResume(this);
	}
}
