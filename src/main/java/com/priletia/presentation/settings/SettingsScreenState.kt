/*
 * Defines the three states the settings screen can show; Error allows a null exception, while
 * SettingsScreenUiState requires a non-null exchange list.
 */
package com.priletia.presentation.settings

import com.priletia.domain.model.Exchange
import com.priletia.utils.MyHttpException

sealed class SettingsScreenState {
    data object Loading: SettingsScreenState()
    data class Error(val httpException: MyHttpException?) : SettingsScreenState()
    data class SettingsScreenUiState(
        val exchangeList: List<Exchange>,
        val savedSettingsError: String?,
        val savingUserPreferences: Boolean,
        val userPreferencesSaved: Boolean,
        val premium: Boolean
    ) : SettingsScreenState() {}
}
