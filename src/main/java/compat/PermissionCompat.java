/*
 * Routes the permission check through AndroidX ContextCompat, so callers need no API-level branch
 * of their own and always get one of the two PackageManager results.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCompat {

    private PermissionCompat() {
    }

    /**
     * PERMISSION_GRANTED or PERMISSION_DENIED, on every API level.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
