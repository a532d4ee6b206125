/*
 * Shows drawables im11 to im20 in a grid and sends taps to Parte2DelayedItemClick. That handler
 * holds the launch of setwallpaper2 behind a progress dialog while an interstitial loads. Pause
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

import ads.InterstitialLauncher;

public class parte2 extends BaseActivity {

	public final int[] imageIds = {R.drawable.im11, R.drawable.im12,
			R.drawable.im13, R.drawable.im14, R.drawable.im15, R.drawable.im16,
			R.drawable.im17, R.drawable.im18, R.drawable.im19, R.drawable.im20};
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parte2);

		// The first load starts when the screen opens, before any tap; every tap calls load again.
		InterstitialLauncher.load();

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				startActivity(new Intent(parte2.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));
		// Taps are handled by the delayed-launch handler, not by an inline listener as in parte1.
		grid.setOnItemClickListener(new Parte2DelayedItemClick(this));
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
