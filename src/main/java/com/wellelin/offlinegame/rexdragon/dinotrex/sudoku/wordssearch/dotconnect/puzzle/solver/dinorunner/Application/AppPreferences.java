/*
 * Static getters and setters over one SharedPreferences object. Reads fall back to 0 or an empty
 * string when a key is absent. Writes go through apply(), which updates the in-memory values at
 * once and saves to disk in the background. preferences must be set before any helper runs,
 * because every helper dereferences it.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application;

import android.content.SharedPreferences;

/**
 * The app's preferences: MyApplication makes instance and opens the "GameHub" preferences into
 * preferences; the helpers read and write single values there.
 */
public final class AppPreferences {

    public static AppPreferences instance;
    public static SharedPreferences preferences;

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // the time after which the rate-us prompt may show
    public static void putRatePromptTime(long time) {
        preferences.edit().putLong("aavsd", time).apply();
    }
}
