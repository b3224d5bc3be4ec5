package androidx.appcompat.widget;

import android.view.View;

/**
 * View binding of the privacy-policy layout, with the views PrivacyPolicyActivity reads.
 */
public final class x_2 {

    public final View b; // back button
    public final View f; // the policy's WebView

    public x_2(View root, View backbtn, View main, View title, View toolbar, View webview) {
        this.b = backbtn;
        this.f = webview;
    }
}
