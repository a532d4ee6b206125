/*
 * Runs as the delayed task that Parte4DelayedItemClick posts: it builds an intent for
 * setwallpaper4 carrying the tapped grid position under "pos", then passes it to
 * InterstitialLauncher.showAndStart.
 */
package com.evvarex.hineighbor.partie;

import android.app.ProgressDialog;
import android.content.Intent;

import com.evvarex.hineighbor.setwallpaper4;

import ads.InterstitialLauncher;

public final class Parte4DelayedLaunch implements Runnable {
	public final Parte4DelayedItemClick outer;
	public final int position;
	public final ProgressDialog dialog;

	public Parte4DelayedLaunch(
			Parte4DelayedItemClick outer, int position, ProgressDialog dialog) {
		this.outer = outer;
		this.position = position;
		this.dialog = dialog;
	}

	public final void run() {
		final parte4 context = outer.activity;
		final Intent intent
				= new Intent(context.getApplicationContext(), setwallpaper4.class)
				.putExtra("pos", position);
		InterstitialLauncher.showAndStart(context, intent, false);
		// The dialog is dismissed only after that call returns, so it stays on screen through the
		// hand-off.
		dialog.dismiss();
	}
}
