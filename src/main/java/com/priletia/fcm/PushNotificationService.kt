package com.priletia.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    /**
     * Firebase calls this when pending messages were deleted before delivery.
     */
    override fun onDeletedMessages() {
    }

    override fun onMessageReceived(message: RemoteMessage) {
    }
}
