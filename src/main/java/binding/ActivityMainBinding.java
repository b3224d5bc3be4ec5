/*
 * Holds the game screen's views as final fields, set once by the constructor from views the caller
 * has already found. Because the fields are typed as ConstraintLayout, ImageView, WebView and
 * TextView, callers can use those classes' methods without casts.
 */
package binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the game layout (activity_main), with the views MainActivity reads.
 */
public final class ActivityMainBinding {

    public final ConstraintLayout root;
    public final ImageView backbtn;
    public final WebView mainWebView;
    public final ImageView rotedScreen;
    public final TextView title;

    public ActivityMainBinding(ConstraintLayout root, ImageView backbtn, ConstraintLayout main, WebView mainWebView,
            ImageView rotedScreen, TextView title, Toolbar toolbar) {
        this.root = root;
        this.backbtn = backbtn;
        this.mainWebView = mainWebView;
        this.rotedScreen = rotedScreen;
        this.title = title;
    }
}
