/*
 * Adds to AppCompatActivity one main-thread handler, whose delayed tasks are tied both to a
 * dialog's life and to the screen's life.
 */
package base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: AppCompat's activity. Its waits behind a dialog run on its own
 * handler, so that closing the dialog or destroying the screen drops them.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * One handler is shared by all of this screen's delayed tasks. It runs on the main looper, so
     * the tasks run on the UI thread, and onDestroy can clear them all at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread after the delay, unless the dialog is closed or this screen
     * destroyed first.
     */
    public final void postWhileShowing(Dialog dialog, final Runnable task, long delayMillis) {
        // A dialog holds only one dismiss listener, so this replaces any listener set earlier;
        // dismissing the dialog removes only this task.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface closed) {
                handler.removeCallbacks(task);
            }
        });
        handler.postDelayed(task, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so no delayed
        // task runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
