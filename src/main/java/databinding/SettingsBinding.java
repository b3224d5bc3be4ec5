/*
 * Holds the Settings screen's views as final fields, set once by the constructor from views
 * already found; nothing is looked up or inflated. appVersion is typed TextView so its text can be
 * set directly, while the buttons are plain Views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the Settings layout: its root, the version label and the five buttons.
 */
public final class SettingsBinding {

    public final View root;
    public final TextView appVersion;
    public final View backBtn;
    public final View bugReportBtn;
    public final View privacyBtn;
    public final View rateUsBtn;
    public final View shareBtn;

    public SettingsBinding(View root, TextView appVersion, View backBtn, View bugReportBtn, View privacyBtn,
            View rateUsBtn, View shareBtn) {
        this.root = root;
        this.appVersion = appVersion;
        this.backBtn = backBtn;
        this.bugReportBtn = bugReportBtn;
        this.privacyBtn = privacyBtn;
        this.rateUsBtn = rateUsBtn;
        this.shareBtn = shareBtn;
    }
}
