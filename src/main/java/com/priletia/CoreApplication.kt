package com.priletia

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CoreApplication : Hilt_CoreApplication() {

    companion object {
        private lateinit var instance: CoreApplication
        val applicationContext: Context
            get() {
                return instance.applicationContext
            }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set before onCreate, so applicationContext works from then on. Reading it earlier
        // throws, since instance is lateinit.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // Notifications must post with this same id, "priletia". Calling this again with an
        // existing id does not create a second channel.
        val channel = NotificationChannel(
            "priletia",
            "All_notifications",
            NotificationManager.IMPORTANCE_HIGH
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}
