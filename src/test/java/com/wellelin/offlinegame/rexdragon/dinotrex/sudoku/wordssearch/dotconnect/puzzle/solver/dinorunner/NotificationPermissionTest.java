/*
 * Checks the notification permission flow on HomeActivity's first screen under Robolectric. When
 * the permission is missing, the activity must request exactly POST_NOTIFICATIONS. The result is
 * fed back through onRequestPermissionsResult and read from the activity's log line. When the
 * permission is already granted, no request may be made.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    /**
     * Builds a new HomeActivity, checks the single permission it asked for, and answers with
     * grantResult. The log is cleared first, so entry 0 under the HomeActivity tag is the
     * callback's own line.
     */
    private static String answer(int grantResult) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        ShadowLog.clear();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grantResult});
        return ShadowLog.getLogsForTag("HomeActivity").get(0).msg;
    }

    @Test
    public void asksWhenNotGrantedAndAnswerReachesCallback() {
        // 0 and -1 are the platform's granted and denied result codes, and the expected messages
        // show each reaching the callback unchanged.
        assertEquals("notification permission granted: true", answer(0));
        assertEquals("notification permission granted: false", answer(-1));
    }

    @Test
    public void doesNotAskWhenGranted() {
        // With the permission granted before the activity is built, no request may be made, so the
        // shadow records none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
