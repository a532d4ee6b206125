/*
 * Main page: it loads a native ad, shows the one-time privacy popup while user_onetime is 0, and
 * wires the start, privacy and more-apps buttons. Back opens a non-cancelable exit dialog. Yes
 * goes through ExitConfirmClickListener, which shows a progress dialog and, after a wait, launches
 * AppExitActivity behind an interstitial. No only closes the dialog. IronSource gets resume and
 * pause calls.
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

import helpers.FirstPagePrivacyAcceptListener;
import helpers.FirstPageStartClickListener;
import helpers.MoreAppsClickListener;

import base.BaseActivity;

public class FirstPageMainActivity extends BaseActivity {

    public MyOneApplication app;

    // variables
    public static final int initialState = 0x000;

    /*
     *
     * Exit Custom dialog on onBackPressed
     *
     *
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(FirstPageMainActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.popup_dialog_exit);
        // Not cancelable, so back or an outside touch cannot close it; only yes or no does.
        dialog.setCancelable(false);

        LinearLayout exitLayout = dialog.findViewById(R.id.dialogexit);

        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        exitLayout.setAnimation(slideUp);

        app = (MyOneApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // findViewById here searches the activity, not the dialog, so each back press reloads the
        // ad into this page's own container.
        app.loadNativeAd(nativeAdLayout, this);

        TextView yesBtn = dialog.findViewById(R.id.yes);
        TextView noBtn = dialog.findViewById(R.id.no);

        // The listener takes this activity, to post the delayed launch, and the dialog, which it
        // dismisses once the progress dialog is up.
        yesBtn.setOnClickListener(new ExitConfirmClickListener(this, dialog));


        noBtn.setOnClickListener(new FirstPageDismissListener(dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page_main);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));

        app = (MyOneApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        app.loadNativeAd(nativeAdLayout, this);

        // prefs is filled in MyOneApplication.onCreate before any activity starts; 0 is the
        // default, so the popup shows until a non-zero value is stored under this key.
        int userOnetime = MyOneApplication.prefs.getInt("user_onetime", 0);
        if (userOnetime == 0) {
            // privacy policy
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.popup_privacy_policy);
            dialog.setCancelable(false);
            AppCompatButton btn = dialog.findViewById(R.id.btnAccept);
            btn.setOnClickListener(new FirstPagePrivacyAcceptListener(dialog));
            dialog.show();
        }

        // Intent
        LinearLayout start = findViewById(R.id.btnstartf);

        // FirstPageStartClickListener receives this activity and decides where the start button
        // leads.
        start.setOnClickListener(new FirstPageStartClickListener(this));


        LinearLayout privacy = findViewById(R.id.btnprivacy);

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // privacy2's back button starts FirstPageMainActivity again instead of finishing,
                // so a new instance lands on top of this one.
                Intent intent = new Intent(FirstPageMainActivity.this, privacy2.class);
                startActivity(intent);
            }
        });

        LinearLayout more = findViewById(R.id.btnmore);

        // MoreAppsClickListener receives this activity to launch from.
        more.setOnClickListener(new MoreAppsClickListener(this));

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
