/*
 * Launches MainActivity under Robolectric before each test and checks the state that
 * ArbitrageViewModel and SettingsViewModel reach from data the test puts in Firestore or in
 * servers.backend. Each check first changes the stored data. It then asks the activity's
 * ViewModelProvider for a ViewModel under a key not used before, so the instance is created after
 * the change. Finally it polls that ViewModel's uiState through awaitState.
 */
package com.priletia.presentation

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.priletia.MainActivity
import com.priletia.Servers
import com.priletia.presentation.arbitrage.ArbitrageState
import com.priletia.presentation.arbitrage.ArbitrageViewModel
import com.priletia.presentation.settings.SettingsScreenState
import com.priletia.presentation.settings.SettingsViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The state that ViewModels built by Hilt for MainActivity write, as GUIDE.md reads their names.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelStateTest {

    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun signOut() {
        // FirebaseAuth.getInstance() is one object for the whole process, so without this a user
        // signed up by one test would still be current in the next.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * The provider caches one ViewModel per key in the activity's store: a new key gives a new
     * instance, while a repeated key would hand back the one already built.
     */
    private inline fun <reified T : ViewModel> hiltViewModel(key: String): T =
        ViewModelProvider(activity)[key, T::class.java]

    private fun <S> awaitState(flow: StateFlow<S>, done: (S) -> Boolean): S {
        // Up to 400 rounds with a 25 ms sleep each, so about 10 s plus idling time before the test
        // fails with the last state seen.
        repeat(400) {
            // Runs what is queued on the main looper, so work posted there, such as auth listener
            // calls, happens between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(flow.value)) return flow.value
            Thread.sleep(25)
        }
        throw AssertionError("state stayed ${flow.value}")
    }

    @Test
    fun updateIsForcedUnlessTheVersionListMakesItSkippable() {
        val appVersion = FirebaseFirestore.getInstance().collection("version").document("app")
        val stored = appVersion.get().result.data!!
        try {
            // A list naming "2.1.1" is expected to leave the update skippable (forceUpdate =
            // false); the next write, naming "2.1.0", is expected to force it.
            appVersion.set(mapOf("versionCode" to 200L, "forceUpdateVersions" to listOf("2.1.1")))
            val skippable = awaitState(hiltViewModel<ArbitrageViewModel>("skippable").uiState) {
                it is ArbitrageState.SotwareUpdate
            }
            assertEquals(ArbitrageState.SotwareUpdate(forceUpdate = false), skippable)

            appVersion.set(mapOf("versionCode" to 200L, "forceUpdateVersions" to listOf("2.1.0")))
            val forced = awaitState(hiltViewModel<ArbitrageViewModel>("forced").uiState) {
                it is ArbitrageState.SotwareUpdate
            }
            assertEquals(ArbitrageState.SotwareUpdate(forceUpdate = true), forced)
        } finally {
            appVersion.set(stored)
        }
    }

    @Test
    fun settingsCarryThePremiumFlagOfTheUserPreferences() {
        val email = "settings-${System.nanoTime()}@example.com"
        // Sign-up also signs the new user in, so the ViewModels below see this uid as the current
        // user.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
            .result.user!!.uid

        val free = awaitState(hiltViewModel<SettingsViewModel>("free").uiState) {
            it !is SettingsScreenState.Loading
        }
        assertEquals(false, (free as SettingsScreenState.SettingsScreenUiState).premium)

        servers.backend.setPremium(uid, true)
        val paid = awaitState(hiltViewModel<SettingsViewModel>("paid").uiState) {
            it !is SettingsScreenState.Loading
        }
        assertEquals(true, (paid as SettingsScreenState.SettingsScreenUiState).premium)
    }
}
