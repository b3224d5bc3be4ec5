/*
 * A static helper that checks a permission against this app's own process and user IDs; it cannot
 * be instantiated.
 */
package permission;

import android.content.Context;
import android.os.Process;

/** Permission checks for the calling process. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, -1 otherwise. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
