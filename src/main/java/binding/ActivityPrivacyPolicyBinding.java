/*
 * Keeps the privacy screen's back button and web view as final fields, set once by the
 * constructor. Callers pass views they have already found, so the class performs no lookups.
 */
package binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the privacy-policy layout, with the views PrivacyPolicyActivity reads.
 */
public final class ActivityPrivacyPolicyBinding {

    public final ImageButton backbtn;
    public final WebView webview;

    public ActivityPrivacyPolicyBinding(ConstraintLayout root, ImageButton backbtn, ConstraintLayout main,
            TextView title, Toolbar toolbar, WebView webview) {
        this.backbtn = backbtn;
        this.webview = webview;
    }
}
