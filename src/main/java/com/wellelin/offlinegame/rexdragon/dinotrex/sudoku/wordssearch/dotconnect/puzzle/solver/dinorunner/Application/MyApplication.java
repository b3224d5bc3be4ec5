/*
 * Sets up process-wide state when the app process starts: it stores itself in the static instance
 * field, creates the AppPreferences singleton if there is none yet, and points
 * AppPreferences.preferences at the private "GameHub" shared preferences file.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application;

import android.app.Application;
import android.content.Context;


public final class MyApplication extends Application {
    public static MyApplication instance;

    public MyApplication() {
        super();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        // Always true after the lines above. PrivacyPolicyActivity reads the privacy_policy key
        // from this file.
        if (AppPreferences.instance != null) {
            AppPreferences.preferences = getSharedPreferences("GameHub", Context.MODE_PRIVATE);
        }
    }

}
