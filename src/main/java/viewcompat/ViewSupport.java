/*
 * A static helper that chooses its code path by Build.VERSION.SDK_INT.
 */
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

/** View helpers across API levels. */
public final class ViewSupport {
    /** Offers the payload to the view; gives back what it did not take (null when all was taken). */
    public static Object performReceiveContent(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            // The cast needs a ContentInfo, so on API 31 and later the payload must come from
            // PlatformContentBuilder.
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Below 31 no view takes content.
        return payload;
    }
}
