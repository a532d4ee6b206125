/*
 * Final screen, reached from AppExitActivity with a cleared task. It shows a native ad, an exit
 * button that finishes the screen, and a rate button that opens the app's store listing. On that
 * path it is the only activity in its task, so finishing it leaves the app's UI.
 */
package com.evvarex.hineighbor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;

import base.BaseActivity;

public class AppThankYouActivity extends BaseActivity {

    public MyOneApplication app;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou_app);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        app = (MyOneApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        app.loadNativeAd(nativeAdLayout, this);


        RelativeLayout btnYes = findViewById(R.id.exitapp);
        // The "rate" view opens the store listing.
        RelativeLayout btnRate = findViewById(R.id.rate);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With the task cleared on the way in, finishing this activity leaves no activity
               // of the app on screen.
               AppThankYouActivity.this.finish();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listing address takes this package name as its id, so it follows whatever
                // application id the build uses.
                final String appPackageName = AppThankYouActivity.this.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                AppThankYouActivity.this.startActivity(intent);
            }
        });
    }
}
