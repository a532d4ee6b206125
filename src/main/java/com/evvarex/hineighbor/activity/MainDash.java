/*
 * Shows a dashboard of six part cards and wires each card to its launch listener. Parts 2 to 6
 * also carry a lock overlay, which onCreate hides when the stored key parteNl reads "yes"; tapping
 * an overlay that is still visible opens showUnlockDialog with that overlay and key. onCreate also
 * asks for the storage permissions, makes a WallpaperApp folder on external storage, installs the
 * toolbar as the action bar and calls StartupHelper.init last. The options menu shares the app or
 * opens privacy3 or the saved-wallpaper list, and onResume and onPause forward to IronSource.
 */
package com.evvarex.hineighbor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.ironsource.mediationsdk.IronSource;
import com.evvarex.hineighbor.R;
import com.evvarex.hineighbor.privacy3;
import com.evvarex.hineighbor.saved.ui.WallpaperSavedListActivity;

import startup.StartupHelper;

import storage.PreferenceStore;

import compat.PermissionCompat;

import base.BaseActivity;

import ui.rewards.DismissDialogListener;
import ui.rewards.MainDashProgressListener;
import ui.rewards.ShowProgressClickListener;

import java.io.File;

public class MainDash extends BaseActivity {

    /**
     * Passed as the request code when onCreate asks for the two storage permissions.
     */
    public static final int PERMISSION_REQUEST_CODE = 0;

    // addizione variabili toolbar
    public Toolbar toolbar;
    //fine variabili

    public PreferenceStore prefs;

    /**
     * Tappable cards for the six parts; onCreate gives each card its own click listener.
     */
    public RelativeLayout part1Card, part2Card, part3Card, part4Card, part5Card, part6Card;
    /**
     * Lock overlays for parts 2 to 6; part 1 has no overlay field, so nothing covers its card.
     */
    public RelativeLayout part2Overlay, part3Overlay, part4Overlay, part5Overlay, part6Overlay;

    /**
     * Back simply finishes this activity.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * NewApi lint is suppressed for the status-bar colour and permission-request calls made below.
     */
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_dash);


        Window win = getWindow();
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the status bar colour set next to
        // take effect.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));


        part1Card = (RelativeLayout) findViewById(R.id.rel1);
        part2Card = (RelativeLayout) findViewById(R.id.rel2);
        part3Card = (RelativeLayout) findViewById(R.id.rel3);
        part4Card = (RelativeLayout) findViewById(R.id.rel4);
        part5Card = (RelativeLayout) findViewById(R.id.rel5);
        part6Card = (RelativeLayout) findViewById(R.id.rel6);

        part2Overlay = (RelativeLayout) findViewById(R.id.rel2l);
        part3Overlay = (RelativeLayout) findViewById(R.id.rel3l);
        part4Overlay = (RelativeLayout) findViewById(R.id.rel4l);
        part5Overlay = (RelativeLayout) findViewById(R.id.rel5l);
        part6Overlay = (RelativeLayout) findViewById(R.id.rel6l);

        // A missing key reads as the empty string, which is not "yes", so that part's overlay
        // stays visible and its card stays covered.
        prefs = new PreferenceStore(this);

        String parte2l = prefs.preferences.getString("parte2l", "");
        if (parte2l.equals("yes")) {
            part2Overlay.setVisibility(View.GONE);
        }
        String parte3l = prefs.preferences.getString("parte3l", "");
        if (parte3l.equals("yes")) {
            part3Overlay.setVisibility(View.GONE);
        }
        String parte4l = prefs.preferences.getString("parte4l", "");
        if (parte4l.equals("yes")) {
            part4Overlay.setVisibility(View.GONE);
        }
        String parte5l = prefs.preferences.getString("parte5l", "");
        if (parte5l.equals("yes")) {
            part5Overlay.setVisibility(View.GONE);
        }
        String parte6l = prefs.preferences.getString("parte6l", "");
        if (parte6l.equals("yes")) {
            part6Overlay.setVisibility(View.GONE);
        }

        // Each overlay passes its own view and key, so the dialog's OK listener receives the
        // matching pair; for example, part 4's overlay sends part4Overlay with "parte4l".
        part2Overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnlockDialog(MainDash.this, part2Overlay, "parte2l");
            }
        });

        part3Overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnlockDialog(MainDash.this, part3Overlay, "parte3l");
            }
        });

        part4Overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnlockDialog(MainDash.this, part4Overlay, "parte4l");
            }
        });

        part5Overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnlockDialog(MainDash.this, part5Overlay, "parte5l");
            }
        });

        part6Overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnlockDialog(MainDash.this, part6Overlay, "parte6l");
            }
        });


        // Part 1 goes through LaunchParte1Listener (an 8000 ms wait plus InterstitialLauncher),
        // part 2 through MainDashProgressListener, and parts 3 to 6 through listeners that wait
        // 3000 ms.
        part1Card.setOnClickListener(new LaunchParte1Listener(this));

        part2Card.setOnClickListener(new MainDashProgressListener(this));

        part3Card.setOnClickListener(new LaunchParte3Listener(this));

        part4Card.setOnClickListener(new LaunchParte4Listener(this));

        part5Card.setOnClickListener(new LaunchParte5Listener(this));

        part6Card.setOnClickListener(new LaunchParte6Listener(this));


        // Both storage permissions are checked; if either one is not granted, the two are
        // requested together in one call.
        int readPermission = PermissionCompat.checkSelfPermission(MainDash.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = PermissionCompat.checkSelfPermission(MainDash.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED ||
                readPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);

        }
        // fine richiesta permessi

        // creazione cartella progetto


        File f = new File(Environment
                .getExternalStorageDirectory()
                + "/WallpaperApp/");

        // mkdir makes only the last path segment; its false result when the folder already exists
        // or cannot be made is ignored.
        f.mkdir();

        // fine creazione cartella progetto

        // toolbar menu addizione

        toolbar = (Toolbar) findViewById(R.id.toolbarMainMenu);  // Attaching the layout to the toolbar object
        toolbar.setTitle("");            // Setting toolbar title
        // Making the toolbar the support action bar is what puts the items from
        // onCreateOptionsMenu into it.
        setSupportActionBar(toolbar);

        // fine toolbar menu addizione
        StartupHelper.init(this);
    }

    // toolbar menu addizione
    public boolean onCreateOptionsMenu(Menu menu) {

        // Items are inflated before the superclass call, whose return value decides whether the
        // menu is shown.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);


    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each handled item returns true to consume the tap; any other item goes to the
        // superclass.
        switch (item.getItemId()) {


            case R.id.itemMoreApps:
                // Any exception while building or starting the share chooser is swallowed, and the
                // item counts as handled either way.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The shared text includes a store link built from getPackageName().
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    return true;
                } catch (Exception unused) {
                    return true;
                }

            case R.id.privacyPolicy:

                startActivity(new Intent(this, privacy3.class));
                return true;

            case R.id.gallery:

                startActivity(new Intent(this, WallpaperSavedListActivity.class));
                return true;

            default:

                return super.onOptionsItemSelected(item);

        }


    }

    // fine toolbar menu addizione

    public static void showUnlockDialog(MainDash activity, RelativeLayout overlay, String preferenceKey) {
        // The dialog is created before its view is inflated, so the same AlertDialog can be handed
        // to both button listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog alertDialog = builder.create();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent, so the root's layout_ attributes in R.layout.rate are not
        // applied.
        final View dialogView = inflater.inflate(R.layout.rate, null);
        final Button okButton = (Button) dialogView.findViewById(R.id.ok);
        final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
        final TextView progressText = (TextView) dialogView.findViewById(R.id.progressTXT);
        ImageButton closeButton = (ImageButton) dialogView.findViewById(R.id.btnc);
        // OK's listener receives the button, progress bar, progress text, overlay, dialog,
        // activity and key; the close button's listener receives only the dialog.
        okButton.setOnClickListener(new ShowProgressClickListener(okButton, progressBar, overlay, progressText, alertDialog, activity, preferenceKey));
        closeButton.setOnClickListener(new DismissDialogListener(alertDialog));
        // custom content view of the dialog, without extra spacing
        alertDialog.setView(dialogView);
        // A transparent ColorDrawable leaves only the inflated layout's own background showing.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE lets the dialog window shrink when a soft keyboard opens.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Touching outside does not close the dialog; it can still be closed through the close
        // button or the back key.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void onResume() {
        super.onResume();
        // IronSource is told of each resume and pause, after the super call, so the mediation SDK
        // follows this activity's lifecycle.
        IronSource.onResume(this);
    }

    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

}
