/*
 * Opens the package's default SharedPreferences, the same file that every
 * getDefaultSharedPreferences call in this app shares, and holds it for the store's lifetime.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The dashboard's preferences, where an unlocked part's key ("parte2l".."parte6l") holds "yes".
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
