/*
 * Checks single rules in isolation. The news filter, message field and status screens are rendered
 * alone under createComposeRule, with their callbacks captured in local variables. The
 * two-exchange settings minimum is tested through real SettingsViewModel instances inside a
 * launched MainActivity backed by StubServers. The status test changes a mutableStateOf value
 * between assertions so the screen recomposes with each new code. The settings test polls the view
 * model's state directly.
 */
package com.priletia.info

import android.os.Looper
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.MainActivity
import com.priletia.domain.model.Exchange
import com.priletia.domain.model.NewsCategory
import com.priletia.presentation.help.HelpState
import com.priletia.presentation.info.InfoScreenState
import com.priletia.presentation.server.ServerStatusState
import com.priletia.presentation.settings.SettingsScreenState
import com.priletia.presentation.settings.SettingsViewModel
import com.priletia.screens.ContactUsScreen
import com.priletia.screens.HelpScreenUiState
import com.priletia.screens.InfoScreen
import com.priletia.screens.NewsFilters
import com.priletia.screens.ServerStatusScreen
import com.priletia.screens.ServerStatusScreenUiState
import com.priletia.screens.UserSettings
import com.priletia.stubs.StubServers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the news and information jobs rest on: the category filter, the message length cap,
 * the status words, and the two-exchange minimum of the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class InfoRulesTest {

    /**
     * Hosts whatever setContent supplies in the rule's own activity.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun categoryFilterSendsTheSelectedCategoriesUppercasedAndNoneWhenAllAreDeselected() {
        // Every callback call adds the full list of selected categories.
        val sent = mutableListOf<List<String>>()
        compose.setContent {
            NewsFilters(listOf(NewsCategory("BTC", false), NewsCategory("Wallet", false), NewsCategory("Fiat", false))) {
                sent += it
            }
        }
        listOf("BTC", "Wallet", "BTC", "Wallet").forEach { compose.onNodeWithText(it).performClick() }
        // Worked trace: BTC on gives [BTC], then Wallet on gives [BTC, WALLET], then BTC off gives
        // [WALLET], then Wallet off gives []. Names are uppercased and keep their listed order.
        assertEquals(listOf(listOf("BTC"), listOf("BTC", "WALLET"), listOf("WALLET"), emptyList()), sent)
    }

    @Test
    fun messageFieldKeepsAtMost200Characters() {
        var sent = ""
        compose.setContent {
            // The first callback receives the message when Send is pressed; the three-argument
            // callback is ignored.
            ContactUsScreen(HelpState.HelpUiState(HelpScreenUiState(false, false, null)), { sent = it }, { _, _, _ -> })
        }
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("a".repeat(199))
        // 199 + 1 characters reaches the cap of 200 exactly.
        field.performTextInput("b")
        compose.onNodeWithText("200/200").assertExists()
        // A longer text is refused whole, typed or pasted.
        field.performTextInput("c")
        field.performTextReplacement("d".repeat(201))
        compose.onNodeWithText("Send").performClick()
        assertEquals("a".repeat(199) + "b", sent)
    }

    @Test
    fun statusCodesShowTheirWords() {
        // Backed by snapshot state, so each assignment recomposes ServerStatusScreen.
        var server by mutableStateOf<Int?>(1)
        compose.setContent {
            InfoScreen(
                infoScreenState = InfoScreenState.InfoScreenUiState(
                    listOf(Exchange("A", 2), Exchange("B", 1), Exchange("C", 0), Exchange("D", -1)), 161
                ),
                onExchangeSelected = {},
                onRateApp = {},
            )
            ServerStatusScreen(ServerStatusState.ServerStatusUiState(ServerStatusScreenUiState(server, null, null))) {}
        }
        // Server code 1 shows "Operational".
        listOf("Live", "Slow", "Down", "N/A").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Operational").assertExists()
        server = 2
        // Code 2 shows "Slow" for the server as well, making two nodes with that text.
        compose.onAllNodes(hasText("Slow")).assertCountEquals(2)
        server = 3
        // Code 3 shows "Not available".
        compose.onNodeWithText("Not available").assertExists()
        server = 4
        // Code 4 shows neither word, and "Slow" is back to exchange B alone.
        listOf("Operational", "Not available").forEach { compose.onAllNodes(hasText(it)).assertCountEquals(0) }
        compose.onAllNodes(hasText("Slow")).assertCountEquals(1)
    }

    @Test
    fun settingsAreSavedOnlyWithAtLeastTwoExchanges() {
        // Started before the try, so finally stops it on every path once it is running.
        val servers = StubServers.start()
        val auth = FirebaseAuth.getInstance()
        try {
            auth.createUserWithEmailAndPassword("rules-${System.nanoTime()}@example.com", "secret1").result
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Each key gets its own SettingsViewModel from the activity's store, so "second" and
            // "third" load the stored settings afresh.
            fun settings(key: String) = ViewModelProvider(activity)[key, SettingsViewModel::class.java]
            fun state(model: SettingsViewModel, done: (SettingsScreenState.SettingsScreenUiState) -> Boolean): SettingsScreenState.SettingsScreenUiState {
                // Polls up to 400 times with 25 ms sleeps, draining the main looper each time. It
                // returns the first UiState that satisfies done, or throws with the last state.
                repeat(400) {
                    shadowOf(Looper.getMainLooper()).idle()
                    (model.uiState.value as? SettingsScreenState.SettingsScreenUiState)?.takeIf(done)?.let { return it }
                    Thread.sleep(25)
                }
                throw AssertionError("state stayed ${model.uiState.value}")
            }
            fun selected(model: SettingsViewModel) = state(model) { true }.exchangeList.filter { it.isSelected }.map { it.name }

            val model = settings("first")
            // Null, empty and single-exchange choices all give the same error. resetState clears
            // it, so each round waits for a new one.
            for (exchanges in listOf(null, emptyList(), listOf("KRAKEN"))) {
                model.saveUserSettings(exchanges?.let(::UserSettings))
                assertEquals("Please select at least 2 exchanges", state(model) { it.savedSettingsError != null }.savedSettingsError)
                model.resetState()
            }
            // Nothing was stored: a new visit still has every exchange selected.
            assertEquals(6, selected(settings("second")).size)

            model.saveUserSettings(UserSettings(listOf("KRAKEN", "OKX")))
            state(model) { it.userPreferencesSaved }
            // The saved ids come back as display names, in list order.
            assertEquals(listOf("Kraken", "OKX"), selected(settings("third")))
        } finally {
            auth.signOut()
            servers.stop()
        }
    }
}
