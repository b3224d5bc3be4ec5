/*
 * Four getters and no setters; the StateHolder tests read all four and expect a null extra.
 */
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

/** A piece of content: its uri, its description, an extra and its data uri. */
public interface ContentSource {
    Uri getUriValue();

    ClipDescription getDescription();

    Object getExtra();

    Uri getData();
}
