/*
 * Launch screen that checks for an active network. Without one it shows the retry view. With one
 * it sends a Volley string request whose response and error go to SplashResponseListener and
 * SplashErrorListener. setRetryVisible swaps the retry view and the progress bar so one of them is
 * visible.
 */
package com.evvarex.hineighbor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import helpers.NetworkHelper;
import helpers.RetryClickListener;
import helpers.SplashErrorListener;

import base.BaseActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import network.SplashResponseListener;

public class SplashLaunchActivity extends BaseActivity {

    // views
    public RelativeLayout retryLayout;
    public ProgressBar progressBar;

    // var
    public static final int initialState = 0x000;
    /**
     * The system property with the content address; by default a server on this machine.
     */
    public static final String URL_SETTING = "hineighbor.content.url";
    /**
     * Read through System.getProperty in loadContent; on a device, localhost refers to the device
     * itself.
     */
    public static final String DEFAULT_URL = "http://localhost:8080/";
    public NetworkHelper networkHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        retryLayout = (RelativeLayout) findViewById(R.id.try_again);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        networkHelper = new NetworkHelper(this);

        // check internet connection
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the null check; a
        // network that exists but is not connected also counts as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        // check for connection
        if (isConnected == false) {
            setRetryVisible(true);
        }
        else {
            loadContent();
        }

        // Attached in both branches, so a tap can start another attempt; the listener receives
        // this activity.
        retryLayout.setOnClickListener(new RetryClickListener(this));

    }


    /**
     * Builds a request with the splash response and error listeners, then adds it to the queue
     * that Volley.newRequestQueue(this) returns.
     */
    public final void loadContent() {
        // The two-listener StringRequest constructor sends a GET to the system property's value,
        // or to DEFAULT_URL when that property is unset.
        StringRequest stringRequest = new StringRequest(System.getProperty(URL_SETTING, DEFAULT_URL),
                new SplashResponseListener(this), new SplashErrorListener(this));
        // A new queue is created on each call, so every retry gets its own queue.
        RequestQueue queue = Volley.newRequestQueue(this);

        // add the request to the queue
        queue.add(stringRequest);
        queue.getCache().clear();
    }

    /**
     * true shows the retry view and hides the spinner; false does the reverse, as when a new
     * attempt starts.
     */
    public final void setRetryVisible(boolean isVisible) {
        if (isVisible) {
            retryLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        else {
            retryLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
