package com.priletia.components.analytics

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Logs the Firebase event eventType ("purchase", "select_item", …) with eventName as its item name.
 */
fun trackEvent(eventName: String, eventType: String) {
    Firebase.analytics.logEvent(eventType, Bundle().apply { putString("item_name", eventName) })
}

/**
 * Logs a "screen_view" event once each time the screen enters the composition.
 */
@Composable
fun trackScreen(screenName: String) {
    LaunchedEffect(screenName) {
        Firebase.analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
