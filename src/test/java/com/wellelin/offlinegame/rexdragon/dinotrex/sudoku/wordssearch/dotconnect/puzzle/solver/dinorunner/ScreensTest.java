/*
 * Walks the app's screens under Robolectric: the splash hand-off, the home tiles, the game WebView
 * screen, settings, the privacy page and the rating prompt. Timers are driven by moving the main
 * looper's clock forward. Started activities are read one at a time from the application's queue.
 * Stored choices are checked through the shared preferences behind AppPreferences. Tests depend on
 * the order of steps within them, since each queued intent is consumed when read and timers fire
 * only when idled past.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RatingBar;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

import app.listeners.LocalAssetWebViewClient;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * One application is shared by the helpers below, so every activity these tests start lands in
     * its single started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The grant runs before each test, so HomeActivity does not stop to request the permission;
     * NotificationPermissionTest shows it asks when the permission is missing.
     */
    @Before
    public void allowNotifications() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Advancing the paused main looper's clock runs only the posts due within that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call removes one intent from the queue, so two clicks need two calls. When nothing was
     * started, it returns null.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static MainActivity game(String game) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("game", game)).setup().get();
    }

    /**
     * Sends a single-pointer event at (1, 1) with down time and event time both 0. Tests that need
     * a long hold move the activity's stored timestamp instead of the event times.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void launchOpensPreferencesAndSplashLeadsToHome() {
        // Writing through the "GameHub" file and reading the value back through
        // AppPreferences.preferences shows that both use the same preferences, opened at app
        // start.
        app.getSharedPreferences("GameHub", 0).edit().putString("k", "v").commit();
        assertEquals("v", AppPreferences.preferences.getString("k", null));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The hand-off must not fire at 2900 ms but must fire by 3000 ms; the splash must also be
        // finishing, so Back cannot return to it.
        idle(2900);
        assertNull(next());
        idle(100);
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirGamesAndSettingsWithPressEffect() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View[] tiles = {home.getBinding().trex, home.getBinding().watersort, home.getBinding().digit,
                home.getBinding().sudoku, home.getBinding().wordSearch, home.getBinding().dotconnect};
        String[] games = {"dragon", "watersort", "puzzle", "sudoku", "wordsearch", "dotconnect"};
        // Tiles and extras are paired by index, and each click's intent is read before the next
        // click, so the tile order must match the games order.
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            Intent intent = next();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(games[i], intent.getStringExtra("game"));
        }
        View settings = home.getBinding().settings;
        settings.performClick();
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        // Pressing must scale the view so that it loses 8 px of width: for a width of 108 the
        // scale is 100/108, about 0.926. Releasing must restore 1 within another 300 ms.
        touch(settings, MotionEvent.ACTION_DOWN);
        idle(300);
        assertEquals((settings.getWidth() - 8f) / settings.getWidth(), settings.getScaleX(), 0.001f);
        touch(settings, MotionEvent.ACTION_UP);
        idle(300);
        assertEquals(1f, settings.getScaleX(), 0.001f);
    }

    @Test
    public void gameScreenLoadsEachGameWithTitleAndRotateForTRexOnly() {
        String[][] cases = {
                {"dragon", "T-Rex", "file:///android_asset/Dragon/index.html"},
                {"watersort", "Water Sort", "file:///android_asset/PuzzleColor/sort.html"},
                {"puzzle", "2048", "file:///android_asset/2048/2048.html"},
                {"sudoku", "Sudoku", "file:///android_asset/Sudoku_files/Sudoku_Easy/Sudoku.html"},
                {"wordsearch", "Word Search", "file:///android_asset/WordGame/word_search.html"},
                {"dotconnect", "Dot Connect", "file:///android_asset/DotConnect/DotConnect.html"}};
        // Each row is the game extra, the expected title and the expected asset page. The rotate
        // button must be visible only for "dragon" and gone for every other game.
        for (String[] c : cases) {
            MainActivity activity = game(c[0]);
            assertEquals(c[1], activity.binding.title.getText().toString());
            assertEquals(c[2], shadowOf(activity.binding.mainWebView).getLastLoadedUrl());
            assertEquals(c[0].equals("dragon") ? View.VISIBLE : View.GONE, activity.binding.rotedScreen.getVisibility());
        }
    }

    @Test
    public void gameScreenRotateBackLongPressAndAssetLinks() {
        MainActivity activity = game("dragon");
        WebView webView = activity.binding.mainWebView;
        // Loading a blank page first means that a later match with activity.url proves the rotate
        // click reloaded the page.
        webView.loadUrl("about:blank");
        activity.binding.rotedScreen.performClick();
        // 0 and -1 are the platform's landscape and unspecified orientations, so two clicks go to
        // landscape and back.
        assertEquals(0, activity.getRequestedOrientation());
        assertEquals(activity.url, shadowOf(webView).getLastLoadedUrl());
        activity.binding.rotedScreen.performClick();
        assertEquals(-1, activity.getRequestedOrientation());
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        LocalAssetWebViewClient client = new LocalAssetWebViewClient();
        // Local asset addresses must be loaded by the client itself, which returns true. Any other
        // address must return false and be left to the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/2048/2048.html"));
        assertEquals("file:///android_asset/2048/2048.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        activity.binding.backbtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void touchHeldOverTwoSecondsTogglesFullscreen() {
        MainActivity activity = game("sudoku");
        View webView = activity.binding.mainWebView;
        touch(webView, MotionEvent.ACTION_DOWN);
        touch(webView, MotionEvent.ACTION_UP);
        // A short tap must not toggle anything: the preference still reads true even with a
        // default of true, meaning it is either unset or true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_fullscreen_pref", true));
        touch(webView, MotionEvent.ACTION_DOWN);
        // Moving the press start back 2500 ms makes the hold longer than two seconds without
        // waiting. The MOVE event in between must not cancel the toggle.
        activity.timestamp -= 2500;
        touch(webView, MotionEvent.ACTION_MOVE);
        touch(webView, MotionEvent.ACTION_UP);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_fullscreen_pref", true));
        int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        assertEquals(0, activity.getWindow().getAttributes().flags & fullscreen);
        touch(webView, MotionEvent.ACTION_DOWN);
        activity.timestamp -= 2500;
        touch(webView, MotionEvent.ACTION_UP);
        // The default is false here, so true proves the value was stored explicitly; the window's
        // fullscreen flag must follow the preference both ways.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_fullscreen_pref", false));
        assertEquals(fullscreen, activity.getWindow().getAttributes().flags & fullscreen);
    }

    @Test
    public void gameScreenRestoresSavedStateAndUsesCacheOffline() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("game", "puzzle")).setup();
        // While a network is present, the cache mode must not be cache-else-network.
        assertNotEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, controller.get().binding.mainWebView.getSettings().getCacheMode());
        controller.recreate();
        // After recreate, the saved state is restored instead of a new URL being loaded, so no
        // load is recorded.
        assertNull(shadowOf(controller.get().binding.mainWebView).getLastLoadedUrl());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network, a new game screen must switch its WebView to cache-else-network.
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK,
                game("puzzle").binding.mainWebView.getSettings().getCacheMode());
    }

    @Test
    public void settingsButtonsAndVersion() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Version : 1.0", settings.getBinding().appVersion.getText().toString());
        settings.getBinding().bugReportBtn.performClick();
        // The bug-report button must start a chooser wrapping a mail intent; the address checked
        // is the built-in default.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        settings.getBinding().shareBtn.performClick();
        assertEquals(settings.getString(R.string.share_msg), next().getStringExtra(Intent.EXTRA_TEXT));
        settings.getBinding().privacyBtn.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next().getComponent().getClassName());
        // rate: the store app when there is one, else the store's web page
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With only the web page resolvable it must be opened. Once the store app also resolves,
        // the store app must win.
        settings.getBinding().rateUsBtn.performClick();
        assertEquals(web, next().getData());
        Uri market = Uri.parse("market://details?id=" + app.getPackageName());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), new ResolveInfo());
        settings.getBinding().rateUsBtn.performClick();
        assertEquals(market, next().getData());
        settings.getBinding().backBtn.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacyScreenLoadsStoredAddressOrDefault() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // With nothing stored, the built-in default address must load; after an address is stored,
        // the next creation must load that one instead.
        assertEquals("https://privacy.example/home", shadowOf(privacy.binding.webview).getLastLoadedUrl());
        AppPreferences.preferences.edit().putString("privacy_policy", "https://stored.example/p").commit();
        privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://stored.example/p", shadowOf(privacy.binding.webview).getLastLoadedUrl());
        privacy.binding.backbtn.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void firstLaunchStoresDateTwoDaysAheadAndNoPrompt() {
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(HomeActivity.class).setup();
        long stored = AppPreferences.preferences.getLong("aavsd", 0);
        // 172800000 ms is 48 hours. The bounds allow for the time the setup itself takes, and no
        // prompt may appear 2 s in.
        assertTrue(stored >= before + 172800000L && stored <= System.currentTimeMillis() + 172800000L);
        idle(2000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private RatingBar ratePrompt() {
        // Setting the due time 1 ms in the past makes the prompt due, so it must be showing 2 s
        // after start. The RatingBar is taken as the first child of the dialog's content.
        AppPreferences.preferences.edit().putLong("aavsd", System.currentTimeMillis() - 1).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2000);
        assertTrue(home.dialog.isShowing());
        return (RatingBar) ((ViewGroup) home.dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void ratingPromptFourStarsOpensStoreAndEndsPrompt() {
        // Four stars must open the store app and set "xxxio", without a thanks toast. A later
        // launch must then leave dialog null even after 2 s.
        ratePrompt().setRating(4f);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), next().getData());
        assertTrue(AppPreferences.preferences.getBoolean("xxxio", false));
        assertNull(ShadowToast.getLatestToast());
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2000);
        assertNull(again.dialog);
    }

    @Test
    public void ratingPromptBelowFourThanksAndEndsPrompt() {
        RatingBar bar = ratePrompt();
        // Any rating below four, such as 3.5, must thank the user with a toast and start nothing,
        // while still setting "xxxio" so the prompt ends.
        bar.setRating(3.5f);
        assertEquals("Thanks for rate us!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertTrue(AppPreferences.preferences.getBoolean("xxxio", false));
    }
}
