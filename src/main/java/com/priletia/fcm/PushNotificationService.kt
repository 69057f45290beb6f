/*
 * Turns each incoming Firebase message that carries a notification payload into a local,
 * auto-cancelling system notification; the token and deleted-message callbacks do nothing.
 */
package com.priletia.fcm

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.priletia.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    override fun onDeletedMessages() {
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages return here without being shown; the id below, the low 32 bits of the
        // current millisecond, lets later posts appear alongside earlier ones instead of replacing
        // them.
        val content = message.notification ?: return
        // Posted on CoreApplication's channel "priletia".
        val notification = NotificationCompat.Builder(this, "priletia")
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(content.title)
            .setContentText(content.body)
            .setAutoCancel(true)
            .build()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(System.currentTimeMillis().toInt(), notification)
    }
}
