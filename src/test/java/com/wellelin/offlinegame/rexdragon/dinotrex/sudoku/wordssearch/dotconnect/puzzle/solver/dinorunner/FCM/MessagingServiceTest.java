/*
 * Drives the Firebase messaging service with hand-built message intents and reads back what was
 * posted through Robolectric's shadow notification manager. Within one test every delivery goes to
 * the same application-wide manager, so counts add up across deliveries. One test checks the
 * posted notification's text, icon, channel and launch target; the other checks that messages
 * lacking the needed fields post nothing.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /**
     * Arguments are read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private static NotificationManager deliver(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        // The extras become the message data. The "gcm.notification." prefix is what marks a key
        // as a notification field rather than plain data.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(data);
        // A fresh service is created for each delivery, and startCommand hands it the intent as a
        // start request.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageWithBodyPostsNotification() {
        NotificationManager manager =
                deliver("gcm.notification.title", "New level", "gcm.notification.body", "Play now");
        ShadowNotificationManager shadow = shadowOf(manager);
        assertEquals(1, shadow.size());
        Notification notification = shadow.getAllNotifications().get(0);
        // The body must fill both the normal and the expanded text. The channel must already be
        // registered with the manager, and tapping the notification must open HomeActivity.
        assertEquals("New level", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Play now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Play now", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.mipmap.notification_icon, notification.getSmallIcon().getResId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void messageWithoutNotificationOrBodyPostsNone() {
        // A data-only message, and then a message with a title but no body, must leave the count
        // at zero. The second check also covers the first, because counts accumulate within a
        // test.
        assertEquals(0, shadowOf(deliver("score", "12")).size());
        assertEquals(0, shadowOf(deliver("gcm.notification.title", "New level")).size());
    }
}
