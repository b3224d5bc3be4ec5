/*
 * Implementations differ by API level; build's result is what ViewSupport.performReceiveContent
 * takes.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Builds the payload handed to a view's receive-content handling. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
