/*
 * Bundles the settings screen's loading flag, error, exchanges and save status, and toUiState
 * folds them into one SettingsScreenState in a fixed order of priority.
 */
package com.priletia.presentation.settings

import com.priletia.domain.model.Exchange
import com.priletia.utils.MyHttpException

data class SettingsScreenModelState(
    val isLoading: Boolean = false,
    val savingUserPreferences: Boolean = false,
    val userPreferencesSaved: Boolean = false,
    val httpException: MyHttpException? = null,
    val savedSettingsError: String? = null,
    val exchangeList: List<Exchange>? = emptyList(),
    val premium: Boolean = false
) {
    fun toUiState(): SettingsScreenState {
        // Loading outranks everything else, even when an error or exchange data is also set.
        return if (isLoading) {
            SettingsScreenState.Loading
        } else {
            if (httpException != null) {
                SettingsScreenState.Error(httpException)
            } else {
                // A null or empty list with no error still becomes a generic 500 Error, so
                // settings are never shown without exchanges.
                if (!exchangeList.isNullOrEmpty()) {
                    SettingsScreenState.SettingsScreenUiState(
                        exchangeList = exchangeList,
                        savedSettingsError = savedSettingsError,
                        savingUserPreferences = savingUserPreferences,
                        userPreferencesSaved = userPreferencesSaved,
                        premium = premium
                    )
                } else {
                    SettingsScreenState.Error(httpException = MyHttpException(500, "Oops, something went wrong."))
                }
            }
        }
    }
}
