/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a system notification that
 * reopens HomeActivity in a fresh task. Messages without a notification payload, or whose payload
 * has no body, show nothing, and token refreshes are ignored.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(refreshedToken: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This method is called when a new message is received
        if (remoteMessage.notification != null) {
            // If the message contains a notification payload with a body, it is displayed here
            if (remoteMessage.notification!!.body != null) {
                // The title may be null; the body is also set as big text so a long message can
                // expand instead of being cut to one line.
                val title = remoteMessage.notification!!.title
                val message = remoteMessage.notification!!.body

                val intent = Intent(this, HomeActivity::class.java)
                // NEW_TASK with CLEAR_TASK discards whatever activities the task held before
                // HomeActivity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val flags: Int
                // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                // used there; older versions get FLAG_UPDATE_CURRENT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = PendingIntent.FLAG_IMMUTABLE
                } else {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT
                }
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannelId = "default"

                val builder = NotificationCompat.Builder(this, notificationChannelId)
                builder.setContentTitle(title)
                builder.setContentText(message)
                val style = NotificationCompat.BigTextStyle()
                style.bigText(message)
                builder.setStyle(style)
                builder.setSmallIcon(R.mipmap.notification_icon)
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)

                // From Android 8 a notification needs a channel; creating the "default" channel on
                // every message does not duplicate it, because the id is the same.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelName: CharSequence = "DinoTRex"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel(notificationChannelId, channelName, importance)

                    builder.setChannelId(notificationChannelId)

                    notificationManager.createNotificationChannel(notificationChannel)
                }
                val notification = builder.build()

                // The fixed id makes each new message replace the previous notification instead of
                // stacking.
                notificationManager.notify(12, notification)
            }
        }
    }
}
