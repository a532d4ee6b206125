/*
 * Home screen: it loads a native ad, shows a one-time privacy popup while the stored user_onetime
 * value is 0, and wires the start, share and privacy buttons. Back is intercepted by a
 * non-cancelable exit dialog. Its yes button opens AppExitActivity, and its no button only closes
 * the dialog through HomeDismissListener. IronSource receives resume and pause calls so its SDK
 * tracks this screen.
 */
package com.evvarex.hineighbor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.NativeAdLayout;
import com.ironsource.mediationsdk.IronSource;

import helpers.HomePrivacyAcceptListener;
import helpers.HomeStartClickListener;

import base.BaseActivity;

public class AppHomePageMainActivity extends BaseActivity {

    public MyOneApplication app;

    // initial state
    public static final int initialState = 0x000;



    /**
     * super.onBackPressed() is never called, so back never closes this screen directly; leaving
     * through back always goes via the dialog's yes button.
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(AppHomePageMainActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.popup_dialog_exit);
        // Not cancelable, so back or an outside touch does not close it; one of the two buttons
        // must be pressed.
        dialog.setCancelable(false);

        LinearLayout exitLayout = dialog.findViewById(R.id.dialogexit);

        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // setAnimation only attaches the slide-up; it plays when the layout is first drawn, which
        // happens after dialog.show() below.
        exitLayout.setAnimation(slideUp);

        TextView yesBtn = dialog.findViewById(R.id.yes);
        TextView noBtn = dialog.findViewById(R.id.no);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // This screen is not finished, so back from AppExitActivity returns here.
                Intent intent = new Intent(AppHomePageMainActivity.this, AppExitActivity.class);
                startActivity(intent);



            }
        });


        noBtn.setOnClickListener(new HomeDismissListener(dialog));
        dialog.show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_home_main);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        app = (MyOneApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        app.loadNativeAd(nativeAdLayout, this);
        // prefs is set in MyOneApplication.onCreate, which Android runs before any activity. 0 is
        // both the default and the not-yet-accepted value, so a fresh install shows the popup. The
        // popup keeps appearing on each creation until a non-zero value is stored under this key.
        int userOnetime = MyOneApplication.prefs.getInt("user_onetime", 0);

            if (userOnetime == 0) {
                Dialog dialog = new Dialog(AppHomePageMainActivity.this);
                dialog.setContentView(R.layout.popup_privacy_policy);
                dialog.setCancelable(false);
                AppCompatButton btn = dialog.findViewById(R.id.btnAccept);
                btn.setOnClickListener(new HomePrivacyAcceptListener(dialog));
                dialog.show();

            }

        // Intent
        LinearLayout start = findViewById(R.id.btnstart);

        // HomeStartClickListener receives this activity and decides where the start button leads.
        start.setOnClickListener(new HomeStartClickListener(this));

        LinearLayout share = findViewById(R.id.btnshare);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = AppHomePageMainActivity.this.getResources().getString(R.string.app_name);
                String apppackage = AppHomePageMainActivity.this.getPackageName();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The text is the app name, " : ", a line break and the store listing address,
                // whose id query value is this package name; for example, package a.b ends the
                // text with id=a.b.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        message + " : " +
                                "\n" +
                                "https://play.google.com/store/apps/details?id=" +
                                apppackage);
                shareIntent.setType("text/plain");
                // No chooser is wrapped around the intent, so Android picks an app that accepts
                // text/plain, or shows its own picker when several can.
                AppHomePageMainActivity.this.startActivity(shareIntent);

            }
        });

        LinearLayout privacy = findViewById(R.id.btnprivacy);

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // privacy's back button starts AppHomePageMainActivity again instead of finishing,
                // so a new home instance goes on top of this one.
                Intent intent = new Intent(AppHomePageMainActivity.this, privacy.class);
                startActivity(intent);
            }
        });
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

}
