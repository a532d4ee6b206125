package com.evvarex.hineighbor.partie;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import com.evvarex.hineighbor.R;

import ads.InterstitialLauncher;

public final class Parte2DelayedItemClick
		implements AdapterView.OnItemClickListener {
	public final parte2 activity;

	public Parte2DelayedItemClick(parte2 activity) {
		this.activity = activity;
	}

	public final void onItemClick(
			AdapterView<?> parent, View view, final int position, long id) {
		// The dialog is modal. It blocks grid taps behind it until it is dismissed or cancelled.
		final ProgressDialog dialog = new ProgressDialog(activity);
		dialog.show();
		// Content is set after show(). The transparent window background leaves only the custom
		// layout visible.
		dialog.setContentView(R.layout.progress_dialog);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		InterstitialLauncher.load();
		// The launch runs on the main looper. The 12000 ms delay gives the load time before
		// launch; cancelling the dialog or leaving the screen drops it.
		activity.postWhileShowing(dialog, new Parte2DelayedLaunch(this, position, dialog), 12000);
	}
}
