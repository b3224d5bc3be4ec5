/*
 * Holds the Home screen's views as final fields, filled once by the constructor; it finds and
 * inflates nothing. HomeClickListener's indexes 0 to 5 belong to the tiles trex, watersort, digit,
 * sudoku, wordSearch and dotconnect, and index 6 belongs to settings.
 */
package binding;

import android.view.View;

/**
 * View binding of the Home layout: its root, the six game tiles and the settings icon.
 */
public final class ActivityHomeBinding {

    public final View root;
    public final View digit;
    public final View dotconnect;
    public final View settings;
    public final View sudoku;
    public final View trex;
    public final View watersort;
    public final View wordSearch;

    public ActivityHomeBinding(View root, View digit, View dotconnect, View settings, View sudoku, View trex,
            View watersort, View wordSearch) {
        this.root = root;
        this.digit = digit;
        this.dotconnect = dotconnect;
        this.settings = settings;
        this.sudoku = sudoku;
        this.trex = trex;
        this.watersort = watersort;
        this.wordSearch = wordSearch;
    }
}
