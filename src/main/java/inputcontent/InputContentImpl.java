/*
 * Forwards each call straight to the wrapped InputContentInfo and adds no state of its own.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Committed input-method content, backed by the framework's InputContentInfo. */
public class InputContentImpl {
    private final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        // Asks the framework for temporary read access to the content URI before it is opened.
        info.requestPermission();
    }

    public InputContentInfo getInputContentInfo() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        // The link URI is optional and may be null.
        return info.getLinkUri();
    }
}
