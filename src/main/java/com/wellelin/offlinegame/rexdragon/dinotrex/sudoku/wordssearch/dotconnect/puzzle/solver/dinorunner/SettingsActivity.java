/*
 * Shows the settings screen. onCreate inflates the layout and checks eight required child views in
 * order, keeping six of them plus the root in a SettingsBinding; the first missing one ends the
 * method with an exception naming it. It then installs a window insets listener on the R.id.main
 * view and gives five buttons a SettingsClickListener each, differing only by an index from 0 to
 * 4. It also wraps each of those buttons in a ViewEffect and fills appVersion with the installed
 * version name.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import anim.ViewEffect;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import databinding.SettingsBinding;

import viewcompat.IndexedCallback;

import java.util.ArrayList;

import app.listeners.SettingsClickListener;

public final class SettingsActivity extends AppCompatActivity {
    /**
     * Start index for the loop over the buttons.
     */
    public static final int INITIAL_INT = 0;

    /**
     * Set only once every required view is found; it stays null if onCreate throws, and getBinding
     * then returns null.
     */
    public SettingsBinding binding;


    public SettingsActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.adremovebtn;
        // adremovebtn is only checked for presence; it is not kept in the binding and gets no
        // listener here.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.adremovebtn) != null) {
            missingId = R.id.appVersion;
            TextView appVersion = (TextView) ViewBindings.findChildViewById(view, R.id.appVersion);
            if (appVersion != null) {
                missingId = R.id.backbtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backbtn);
                if (backBtn != null) {
                    missingId = R.id.bugreportbtn;
                    TextView bugReportBtn = (TextView) ViewBindings.findChildViewById(view, R.id.bugreportbtn);
                    if (bugReportBtn != null) {
                        // The root is cast to ConstraintLayout, so the layout's top view must be
                        // one or this cast fails.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.privacybtn;
                        TextView privacyBtn = (TextView) ViewBindings.findChildViewById(view, R.id.privacybtn);
                        if (privacyBtn != null) {
                            missingId = R.id.rateusbtn;
                            TextView rateUsBtn = (TextView) ViewBindings.findChildViewById(view, R.id.rateusbtn);
                            if (rateUsBtn != null) {
                                missingId = R.id.sharebtn;
                                TextView shareBtn = (TextView) ViewBindings.findChildViewById(view, R.id.sharebtn);
                                if (shareBtn != null) {
                                    missingId = R.id.toolbar2;
                                    // toolbar2 is likewise only checked for presence and not
                                    // stored.
                                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar2) != null) {
                                        this.binding = new SettingsBinding(root, appVersion, backBtn, bugReportBtn,
                                                privacyBtn, rateUsBtn, shareBtn);
                                        setContentView(this.getBinding().root);


                                        {
                                            // findViewById searches the content view set just
                                            // above, so setContentView must come before this
                                            // lookup.
                                            View main = findViewById(R.id.main);
                                            // Same callback type with the same argument as
                                            // SplashActivity uses for its own R.id.main view.
                                            IndexedCallback insetsListener = new IndexedCallback(17);
                                            ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);

                                        }

                                        {
                                            // Each listener gets this activity and an index that
                                            // pairs it with its button: 0 back, 1 rate us, 2 bug
                                            // report, 3 share, 4 privacy.
                                            this.getBinding().backBtn.setOnClickListener(new SettingsClickListener(this, 0));
                                            this.getBinding().rateUsBtn.setOnClickListener(new SettingsClickListener(this, 1));
                                            this.getBinding().bugReportBtn.setOnClickListener(new SettingsClickListener(this, 2));
                                            this.getBinding().shareBtn.setOnClickListener(new SettingsClickListener(this, 3));
                                            this.getBinding().privacyBtn.setOnClickListener(new SettingsClickListener(this, 4));

                                            {
                                                // Same order as the listener indexes above, so
                                                // buttons[i] is the button whose listener got index
                                                // i.
                                                var buttons = new View[]{
                                                        this.getBinding().backBtn,
                                                        this.getBinding().rateUsBtn,
                                                        this.getBinding().bugReportBtn,
                                                        this.getBinding().shareBtn,
                                                        this.getBinding().privacyBtn,
                                                };

                                                // The list is local to this block and is not stored
                                                // on the activity.
                                                final var animations = new ArrayList<ViewEffect>();

                                                // Runs five times, once per button, from index 0 up
                                                // to buttons.length - 1.
                                                for (var i = INITIAL_INT; i < buttons.length; i++) {
                                                    final var button = buttons[i];
                                                    final var animatorObject = new ViewEffect(button);
                                                    animatorObject.prepare();
                                                    animatorObject.prepare();
                                                    animations.add(animatorObject);
                                                }
                                            }
                                        }

                                        {

                                            try {
                                                final var packageName = getPackageName();
                                                // Flag 0 requests no extra package details, since
                                                // only versionName is read.
                                                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(packageName, 0);
                                                String versionName = packageInfo.versionName;
                                                // For a versionName of 1.2 the label reads "Version
                                                // : 1.2".
                                                this.getBinding().appVersion.setText("Version : " + versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; for example, a missing R.id.sharebtn
        // leaves missingId equal to R.id.sharebtn.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null until onCreate has found every view and built the binding.
     */
    public SettingsBinding getBinding() {
        return this.binding;
    }
}
