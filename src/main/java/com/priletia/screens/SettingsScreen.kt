/*
 * Renders a settings screen where the user chooses which exchanges to track and saves that choice.
 * SettingsScreen switches on the SettingsScreenState it receives. It shows a spinner while
 * loading, an error view with retry, or the exchange picker along with save feedback.
 * SelectExchangeSection keeps its own saveable copy of the options and of the selected names,
 * updates both whenever a row is toggled, and hands the names to onSaveUserSettings as
 * UserSettings when Save is tapped. SelectExchangeRow draws one exchange with a logo, a name and a
 * checkbox, and greys out and ignores taps for any exchange whose status is 0.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletia.R
import com.priletia.components.LoadingDialog
import com.priletia.components.LoadingDialogUiState
import com.priletia.components.LoadingError
import com.priletia.components.UnlockPremiumCard
import com.priletia.components.button.PrileTiaButton
import com.priletia.domain.model.Exchange
import com.priletia.presentation.settings.SettingsScreenState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import java.util.Locale

/**
 * Fixed sample entries that are shown blurred to non-premium users; they can never be selected,
 * because their rows always get checked = false and a callback that does nothing.
 */
val fakeExchangesFreemium =
    listOf(
        ExchangeInfo("Binance", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/binance.png?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Okx", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/okx.png?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Kucoin", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/kucoin.jpeg?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Bitfinex", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/bitfinex.png?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Kraken", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/kraken.png?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Gate.io", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/gate.png?alt=media&token=TOKEN_PLACEHOLDER"),
        ExchangeInfo("Bitget", "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/bitget.png?alt=media&token=TOKEN_PLACEHOLDER"),
    )

/**
 * Stateless entry point: all data arrives in uiState and every user action leaves through the
 * callbacks, so loading, saving and retry logic belong to the caller.
 */
@Composable
fun SettingsScreen(
    uiState: SettingsScreenState,
    onSaveUserSettings: (UserSettings) -> Unit,
    showSnackbarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    onRetry: () -> Unit,
    onPremiumSubscriptionClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .testTag("SETTINGS_SCREEN_TEST_TAG")
    ) {
        // Each state kind gets its own branch, and the whole content of the Box is swapped when
        // uiState moves from one kind to another.
        when (uiState) {
            is SettingsScreenState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .size(35.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                )
            }

            is SettingsScreenState.SettingsScreenUiState -> {
                Spacer(modifier = Modifier.height(16.dp))
                SelectExchangeSection(
                    exchangeOptions = uiState.exchangeList,
                    onSaveSettings = onSaveUserSettings,
                    isPremiumUser = uiState.premium,
                    onPremiumSubscriptionClick = onPremiumSubscriptionClick,
                )
                // These flags are read on every recomposition of this branch and are not cleared
                // here, so the snackbar callback is invoked again each time this branch recomposes
                // while the flag is still true.
                if (uiState.userPreferencesSaved) {
                    showSnackbarMessage(stringResource(R.string.settings_saved), false, SnackbarDuration.Short)
                }
                if (uiState.savingUserPreferences) {
                    // The dialog overlays the picker only while savingUserPreferences is true and
                    // disappears once the state reports false.
                    LoadingDialog(LoadingDialogUiState(stringResource(R.string.saving_preferences)))
                }
                // The error text comes straight from the state and is shown as is; the Boolean
                // argument is true here, where the saved-settings message above passes false.
                if (uiState.savedSettingsError != null) {
                    showSnackbarMessage(uiState.savedSettingsError, true, SnackbarDuration.Short)
                }
            }

            is SettingsScreenState.Error -> {
                // onRetry is wrapped in a lambda, and the HTTP exception carried by the Error
                // state is handed to LoadingError.
                LoadingError({ onRetry() }, uiState.httpException)
            }
        }
    }
}

@Composable
private fun SelectExchangeSection(
    exchangeOptions: List<Exchange>,
    onSaveSettings: (UserSettings) -> Unit,
    isPremiumUser: Boolean,
    onPremiumSubscriptionClick: () -> Unit,
) {
    // Used only to seed the saveable names below. Later changes to exchangeOptions reach neither
    // saveable value, because rememberSaveable runs its initializer only when no stored value
    // exists yet.
    val selectedExchanges = exchangeOptions.filter { it.isSelected }
    // Holds the names sent on save. It is saveable, so it outlives recomposition and configuration
    // change. Seeded once, like the options below, with the incoming list's selected names as given
    // (not uppercased); only toggles replace it.
    var selectedExchangeNames by rememberSaveable { mutableStateOf(selectedExchanges.map { it.name }) }
    // Local editable copy of the options. A toggle replaces it with a new list in which a single
    // item's isSelected is flipped through copy, so the incoming list is never modified.
    var displayedExchangeOptions by rememberSaveable { mutableStateOf(exchangeOptions) }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 60.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            item {
                // For premium users this item is still emitted but draws nothing, so the real
                // exchange rows follow it in both cases.
                if (!isPremiumUser) {
                    // Blurred sample exchanges shown behind the premium unlock card
                    Box {
                        Column(modifier = Modifier.blur(5.dp)) {
                            // A spacer goes only between sample rows and not after the last one:
                            // with the seven samples, indices 0 through 5 each add a spacer, which
                            // gives six gaps.
                            val size = fakeExchangesFreemium.size
                            for (index in 0 until size) {
                                val info = fakeExchangesFreemium[index]
                                SelectExchangeRow(
                                    checked = false,
                                    exchangeName = info.name,
                                    imageUrl = info.imageUrl,
                                    onCheckedChange = {},
                                )
                                if (index != fakeExchangesFreemium.size - 1) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                        }
                        UnlockPremiumCard(onPremiumSubscriptionClick, stringResource(R.string.unlock_more_exchanges_become_premium_now))
                    }
                }
            }
            // checked reads displayedExchangeOptions[index], the same item passed in as exchange.
            // On a toggle the list is reassigned first and the names are then derived from the new
            // list, so the names always match what is shown. For example, with [A selected, B
            // not], tapping B gives [A selected, B selected] and names ["A", "B"]. The names are
            // uppercased with Locale.ROOT so that case does not depend on the device language.
            itemsIndexed(displayedExchangeOptions) { index, exchange ->
                SelectExchangeRow(
                    checked = displayedExchangeOptions[index].isSelected,
                    exchangeName = exchange.name,
                    status = exchange.status,
                    imageUrl = exchange.image,
                    onCheckedChange = {
                        displayedExchangeOptions = displayedExchangeOptions.mapIndexed { i, item ->
                            if (index == i) item.copy(isSelected = !item.isSelected) else item
                        }
                        selectedExchangeNames = displayedExchangeOptions
                            .filter { it.isSelected }
                            .map { it.name.uppercase(Locale.ROOT) }
                    },
                )
                // Adds extra space after the last real row so it can scroll above the save bar.
                // This works together with the list's 60 dp bottom padding.
                if (index == displayedExchangeOptions.size - 1) {
                    Spacer(modifier = Modifier.height(36.dp))
                }
            }
        }
        // Declared after the list inside the same Box, so the save bar is drawn on top of the list
        // at the bottom edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .background(TransparentBackground)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The lambda reads selectedExchangeNames at tap time rather than at composition
                // time. If every box is unticked, it sends an empty list.
                PrileTiaButton(
                    Modifier
                        .fillMaxWidth()
                        .testTag("SETTINGS_SAVE_BUTTON_TEST_TAG"),
                    stringResource(R.string.save),
                    { onSaveSettings(UserSettings(selectedExchangeNames)) },
                )
            }
        }
    }
}

/**
 * status defaults to 1, so callers that omit it, such as the sample rows and the preview, always
 * get an enabled row.
 */
@Composable
private fun SelectExchangeRow(
    checked: Boolean,
    exchangeName: String,
    status: Int = 1,
    imageUrl: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Any nonzero status counts as enabled: status 2 is enabled, and only 0 disables the row.
    val exchangeEnabled = status != 0
    // Both the card and the checkbox report the flipped value of checked, so tapping anywhere on
    // the row toggles it. A disabled row ignores both, because clickable and the checkbox are each
    // given enabled = false.
    Card(
        modifier = Modifier.clickable(enabled = exchangeEnabled) {
            if (exchangeEnabled) {
                onCheckedChange(!checked)
            }
        },
        shape = RoundedCornerShape(30),
        colors = CardDefaults.cardColors(
            containerColor = if (exchangeEnabled) TransparentBackground else Color.Gray.copy(alpha = 0.5f)
        ),
        border = BorderStroke(1.dp, GrayBorderColor),
    ) {
        // Half alpha on the row contents, together with the grey card container, is what marks an
        // exchange as disabled.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .alpha(if (exchangeEnabled) 1f else 0.5f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo is loaded asynchronously from imageUrl, and the placeholder drawable is
            // shown in the meantime. A null contentDescription leaves the image out of
            // accessibility services.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .placeholder(R.drawable.baseline_downloading_24)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(end = 4.dp)
                    .clip(RoundedCornerShape(15.dp)),
            )
            Text(
                text = exchangeName.replaceFirstChar {
                    // Only the first character is capitalized, using the device locale: "abc"
                    // displays as "Abc", while a name that already starts with an uppercase letter
                    // is left unchanged.
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                color = Color.White,
                fontSize = 16.sp,
                style = TS_Helvetica_700,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The test tag is built from the name uppercased with Locale.ROOT, so a name "abc"
            // gives CHECKBOX_EXCHANGE_NAME_ABC whatever the device language.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    if (exchangeEnabled) {
                        onCheckedChange(it)
                    }
                },
                modifier = Modifier.testTag("CHECKBOX_EXCHANGE_NAME_" + exchangeName.uppercase(Locale.ROOT)),
                enabled = exchangeEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = Purple,
                    uncheckedColor = GrayBorderColor,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = TransparentBackground,
                    disabledUncheckedColor = TransparentBackground,
                    disabledIndeterminateColor = Color.Gray,
                ),
            )
        }
    }
}

/**
 * Design-time preview showing twenty identical enabled, checked rows under the same bottom save
 * bar layout, with callbacks that do nothing.
 */
@Preview
@Composable
private fun SelectExchangeRowPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .testTag("SETTINGS_SCREEN_TEST_TAG")
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            for (i in 0 until 20) {
                SelectExchangeRow(
                    checked = true,
                    exchangeName = "Binance",
                    imageUrl = "",
                    onCheckedChange = {},
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .background(TransparentBackground)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                PrileTiaButton(
                    Modifier
                        .fillMaxWidth()
                        .testTag("SETTINGS_SAVE_BUTTON_TEST_TAG"),
                    stringResource(R.string.save),
                    {},
                )
            }
        }
    }
}
