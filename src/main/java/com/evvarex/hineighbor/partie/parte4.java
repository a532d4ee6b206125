/*
 * Shows drawables im31 to im40 in a grid and sends taps to Parte4DelayedItemClick. That handler
 * holds the launch of setwallpaper4 behind a progress dialog while an interstitial loads. Pause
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

public class parte4 extends BaseActivity {

	public final int[] imageIds = {R.drawable.im31, R.drawable.im32,
			R.drawable.im33, R.drawable.im34, R.drawable.im35, R.drawable.im36,
			R.drawable.im37, R.drawable.im38, R.drawable.im39, R.drawable.im40};
	public GridView grid;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike parte2, this screen starts no load on open, so the first load begins only with a
		// tap.
		setContentView(R.layout.activity_parte4);

		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				startActivity(new Intent(parte4.this, MainDash.class));
			}
		});

		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new ImageAdapter(imageIds, this));
		grid.setOnItemClickListener(new Parte4DelayedItemClick(this));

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
