package com.priletia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Opens the "learn more" form in an outside app. Its address comes from Remote Config under
 * form_url, beside the form_title and form_description that ArbitrageScreen shows.
 */
fun openForm(context: Context) {
    val url = Firebase.remoteConfig.getString("form_url")
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: Exception) {
        // No app can open the address (or Remote Config has none): nothing is opened.
    }
}
