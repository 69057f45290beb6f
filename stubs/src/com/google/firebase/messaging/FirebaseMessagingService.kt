// Stand-in for com.google.firebase.messaging.FirebaseMessagingService. The push service is not rebuilt: a
// message arrives as the SDK's does, as an intent started on the service (action
// com.google.android.c2dm.intent.RECEIVE with the message's extras), and a new token as
// com.google.firebase.messaging.NEW_TOKEN with the extra "token".
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onDeletedMessages() {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.google.firebase.messaging.NEW_TOKEN" -> intent.getStringExtra("token")?.let(::onNewToken)
            "com.google.android.c2dm.intent.RECEIVE" ->
                if (intent.getStringExtra("message_type") == "deleted_messages") onDeletedMessages()
                else onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
