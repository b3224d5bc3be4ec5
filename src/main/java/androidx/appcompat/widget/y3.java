package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the game layout (activity_main), with the views MainActivity reads.
 */
public final class y3 {

    public final TextView a; // title
    public final View b; // root
    public final View c; // back button
    public final View e; // the game's WebView
    public final View f; // rotate button

    public y3(View root, View backbtn, View main, View mainWebView, View rotedScreen, TextView title, View toolbar) {
        this.b = root;
        this.c = backbtn;
        this.e = mainWebView;
        this.f = rotedScreen;
        this.a = title;
    }
}
