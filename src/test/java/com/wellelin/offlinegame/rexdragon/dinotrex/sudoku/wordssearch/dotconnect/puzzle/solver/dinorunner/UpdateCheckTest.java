package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

import com.google.firebase.remoteconfig.internal.RemoteConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The grant is needed so HomeActivity opens without stopping to request notification
     * permission.
     */
    @Before
    public void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * RemoteConfigServer.values is static, so it must be emptied after each test or its values
     * would leak into the next one.
     */
    @After
    public void emptyServer() {
        RemoteConfigServer.values.clear();
    }

    private static ActivityController<HomeActivity> home(String status, int version, int force, int required) {
        RemoteConfigServer.values.put("supportemail", "help@server.example");
        // status is spliced in without quotes, so "true" and "false" become JSON booleans. The
        // three ints are written as plain numbers.
        RemoteConfigServer.values.put("forceupdateapi", "{\"status\":" + status + ",\"app_version\":" + version
                + ",\"force_update\":" + force + ",\"update_required\":" + required
                + ",\"update_url\":\"https://update.example/app\",\"privacy_policy\":\"https://server.example/p\","
                + "\"message\":\"New version\"}");
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @Test
    public void requiredUpdateShowsUnclosableDialogAgainOnResumeAndOpensUpdateUrl() {
        // Version 5 with both flags at 1 must give a dialog that cannot be cancelled and has its
        // negative button hidden. forceUpdatePending must also be set.
        ActivityController<HomeActivity> controller = home("true", 5, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(controller.get().forceUpdatePending);
        // Because of the pending flag, every resume must show the dialog again, which makes two
        // shows in total.
        controller.pause().resume();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://update.example/app"), open.getData());
    }

    @Test
    public void optionalUpdateShowsOnceWithLater() {
        // With force_update at 0, the negative button must read "Later" and nothing may be
        // pending, so a resume must not show the dialog again.
        ActivityController<HomeActivity> controller = home("true", 5, 0, 1);
        AlertDialog dialog = controller.get().updateDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(controller.get().forceUpdatePending);
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void currentVersionShowsNoDialogAndEmptyServerToo() {
        // Version 1 must count as current and show nothing; an empty server must also show
        // nothing, without failing.
        home("true", 1, 1, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        RemoteConfigServer.values.clear();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void falseStatusKeepsEarlierValues() {
        // With status false the server's 9 must not replace the stored 7, and force_update must
        // stay at its default of 0. The stored values still make the optional dialog show.
        AppPreferences.preferences.edit().putInt("app_version", 7).putInt("update_required", 1).commit();
        home("false", 9, 1, 1);
        assertEquals(7, AppPreferences.getInt("app_version"));
        assertEquals(0, AppPreferences.getInt("force_update"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void malformedJsonIsSkipped() {
        // JSON cut off partway must store nothing and show no dialog, and the activity must keep
        // running rather than finish.
        RemoteConfigServer.values.put("forceupdateapi", "{\"status\":true,\"app_version\":");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(0, AppPreferences.getInt("app_version"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void serverSupportAddressAndPolicyReachSettingsAndPrivacy() {
        // Both flags at 0 mean no dialog, but the server's support address must still reach the
        // bug-report mail and its policy address the privacy page.
        home("true", 1, 0, 0);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.getBinding().bugReportBtn.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertArrayEquals(new String[]{"help@server.example"},
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringArrayExtra(Intent.EXTRA_EMAIL));
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://server.example/p", shadowOf(privacy.binding.webview).getLastLoadedUrl());
    }
}
