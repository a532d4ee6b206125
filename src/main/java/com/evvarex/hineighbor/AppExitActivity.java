/*
 * Shows the exit screen with a native ad and two choices. The exit button opens
 * AppThankYouActivity in a new, cleared task. The back button hands off to
 * ExitProgressClickListener, which waits behind a progress dialog and then returns to
 * FirstPageMainActivity through an interstitial. IronSource is told of each resume and pause so
 * its SDK follows this screen's lifecycle.
 */
package com.evvarex.hineighbor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;
import com.ironsource.mediationsdk.IronSource;

import base.BaseActivity;

public class AppExitActivity extends BaseActivity {

    public MyOneApplication app;

    // variables
    public static final int initialState = 0x000;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // ironsource
        IronSource.onResume(this);
    }
    @Override
    public final void onPause() {
        super.onPause();

        // ironsource
        IronSource.onPause(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_app);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        // The cast holds only if the manifest names MyOneApplication as the application class;
        // otherwise it throws ClassCastException here.
        app = (MyOneApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        app.loadNativeAd(nativeAdLayout, this);


        RelativeLayout btnYes = findViewById(R.id.exitapp);
        RelativeLayout btnNo = findViewById(R.id.back);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppExitActivity.this.getApplicationContext(), AppThankYouActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity already in the task, so back
                // from the thank-you screen cannot reach this screen or earlier pages.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // The listener keeps this activity so it can build the progress dialog and post the
        // delayed navigation through postWhileShowing.
        btnNo.setOnClickListener(new ExitProgressClickListener(this));
    }

}
