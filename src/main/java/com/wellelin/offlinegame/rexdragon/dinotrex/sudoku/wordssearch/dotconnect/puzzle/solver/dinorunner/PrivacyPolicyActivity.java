/*
 * Shows a privacy policy page in a WebView. onCreate inflates the layout, looks up each required
 * child view in turn and builds the binding from them. It then loads the URL stored under
 * privacy_policy in AppPreferences.preferences, or the built-in default when that key is absent,
 * or an empty string when the preferences were never set up. The back button finishes the
 * activity. If a required view is missing, the id recorded last names it in the thrown exception.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.ActivityPrivacyPolicyBinding;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public String privacyPolicyUrl;
    public ActivityPrivacyPolicyBinding binding;

    public PrivacyPolicyActivity() {
        super();
        // Replaced in onCreate once every view is found, so it stays empty only when onCreate
        // throws.
        this.privacyPolicyUrl = "";
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.backbtn;
        ImageButton backbtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.backbtn);
        if (backbtn != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.webview;
                    WebView webview = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                    if (webview != null) {
                        this.binding = new ActivityPrivacyPolicyBinding(root, backbtn, root, title, toolbar, webview);
                        // The binding is built first so that the tree shown on screen is the same
                        // one whose views the binding holds.
                        setContentView(root);

                        SharedPreferences shprf = AppPreferences.preferences;
                        privacyPolicyUrl = String.valueOf(shprf == null ? ""
                                : shprf.getString("privacy_policy", "https://privacy.example/home"));

                        // JavaScript is turned on before loadUrl so the page's scripts can run
                        // from the first load.
                        this.binding.webview.getSettings().setJavaScriptEnabled(true);
                        this.binding.webview.loadUrl(privacyPolicyUrl);

                        binding.backbtn.setOnClickListener(v -> {
                            finish();
                        });
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and missingId then holds that view's id;
        // for example, a layout without R.id.title stops here with missingId equal to R.id.title.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
