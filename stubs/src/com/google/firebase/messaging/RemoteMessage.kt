// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message read from its extras as the SDK reads
// them ("gcm.n.title" and "gcm.n.body" make the notification; keys outside "google." and "gcm." are the data).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in RESERVED }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (bundle.getString("gcm.n.title") != null || bundle.getString("gcm.n.body") != null) Notification(bundle) else null

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.n.title")
        val body: String? = bundle.getString("gcm.n.body")
    }

    private companion object {
        val RESERVED = setOf("from", "message_type", "collapse_key")
    }
}
