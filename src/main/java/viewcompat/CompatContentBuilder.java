/*
 * Stores each setter's value in a public field and returns itself from build. The payload and the
 * builder are therefore the same object, and setter calls after build still change the payload.
 * linkUri and extras stay null until set.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Below API 31: the builder is itself the payload, holding clip, source, link and extras. */
public final class CompatContentBuilder implements ContentBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public CompatContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
