/*
 * Keeps links to bundled asset files inside the given WebView by loading them there and reporting
 * them handled; other URLs get the default WebViewClient behaviour.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LocalAssetWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("file:///android_asset/")) {
            if (view != null) {
                view.loadUrl(url);
            }

            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
