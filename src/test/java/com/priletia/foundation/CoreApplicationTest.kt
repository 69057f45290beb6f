package com.priletia.foundation

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.priletia.CoreApplication
import com.priletia.DaggerCoreApplication_HiltComponents_SingletonC
import com.priletia.MainActivity
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's CoreApplication starts, makes channel "priletia" and builds the
 * committed Dagger component, whose singletons reach MainActivity and the view models.
 */
@RunWith(RobolectricTestRunner::class)
class CoreApplicationTest {

    @Test
    fun startsWithChannelAndHiltGraph() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(app is CoreApplication)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("priletia")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue((app as CoreApplication).generatedComponent() is DaggerCoreApplication_HiltComponents_SingletonC.SingletonCImpl)

        // Hilt injects MainActivity from the activity component; a second injection through the
        // same component gets the same singleton SharedPreferencesManager and a new JwtManager.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val activityComponent = activity.generatedComponent() as DaggerCoreApplication_HiltComponents_SingletonC.ActivityCImpl
        val other = MainActivity()
        activityComponent.injectMainActivity(other)
        assertSame(activity.sharedPreferencesManager, other.sharedPreferencesManager)
        assertNotSame(activity.jwtManager, other.jwtManager)

        // Every view model key has its provider in the view model component.
        val viewModelComponent = activityComponent.getViewModelComponentBuilder()
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as DaggerCoreApplication_HiltComponents_SingletonC.ViewModelCImpl
        assertEquals(18, activityComponent.getViewModelKeys().size)
        assertEquals(activityComponent.getViewModelKeys(), viewModelComponent.getHiltViewModelMap().keys)
    }
}
