/*
 * Holds the settings screen's state in a private MutableStateFlow and exposes it as uiState after
 * mapping each value through toUiState. Creating the view model starts loading exchanges from the
 * repository. Saving checks the selection before calling the repository, and both paths store any
 * MyHttpException in the same state. Every change goes through update with copy, so fields a step
 * does not name keep their earlier values.
 */
package com.priletia.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.settings.SettingsRepository
import com.priletia.screens.UserSettings
import com.priletia.utils.MyHttpException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {

    private val settingsScreenState = MutableStateFlow(SettingsScreenModelState(isLoading = true))

    /**
     * SharingStarted.Eagerly starts mapping at once, so uiState follows the state even before the
     * screen collects it; until the first mapped value arrives it reads Loading.
     */
    val uiState = settingsScreenState
        .map(SettingsScreenModelState::toUiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SettingsScreenState.Loading,
        )

    init {
        // Loads exchanges as soon as the view model exists, so the screen needs no separate first
        // call.
        initAllExchanges()
    }

    fun initAllExchanges() {
        viewModelScope.launch {
            settingsScreenState.update { it.copy(isLoading = true) }
            try {
                // The result is a pair: first is the exchange list, and second is a nullable
                // premium flag that becomes false when null.
                val data = settingsRepository.getAllExchanges()
                settingsScreenState.update {
                    it.copy(
                        isLoading = false,
                        exchangeList = data.first,
                        premium = data.second ?: false
                    )
                }
            } catch (e: MyHttpException) {
                // Only MyHttpException is caught here; it is kept in state for the screen to show
                // rather than rethrown.
                settingsScreenState
                    .update { it.copy(isLoading = false, httpException = e) }
            }

        }
    }

    /**
     * Clears only the transient flags and errors; loaded exchanges and premium are kept.
     */
    fun resetState() {
        settingsScreenState.update {
            it.copy(
                isLoading = false,
                savingUserPreferences = false,
                userPreferencesSaved = false,
                httpException = null,
                savedSettingsError = null
            )
        }
    }

    fun saveUserSettings(userSettings: UserSettings?) {
        viewModelScope.launch {
            val exchangesSelected = userSettings?.exchangesSelected

            // A null userSettings, a null selection or fewer than two exchanges, such as a single
            // one, skips the repository and sets a validation message instead.
            if (exchangesSelected != null && exchangesSelected.size >= 2) {
                // Sets savingUserPreferences before the suspending save so the screen can show
                // progress while it runs.
                settingsScreenState.update {
                    it.copy(
                        isLoading = false,
                        savingUserPreferences = true,
                        userPreferencesSaved = false,
                        savedSettingsError = null
                    )
                }
                try {
                    settingsRepository.saveAllSelectedExchanges(exchangesSelected)
                    settingsScreenState.update {
                        it.copy(
                            isLoading = false,
                            savingUserPreferences = false,
                            userPreferencesSaved = true,
                            savedSettingsError = null
                        )
                    }
                } catch (e: MyHttpException) {
                    setErrorMessage(e)
                }
            } else {
                settingsScreenState
                    .update {
                        it.copy(
                            isLoading = false,
                            savingUserPreferences = false,
                            userPreferencesSaved = false,
                            savedSettingsError = "Please select at least 2 exchanges"
                        )
                    }
            }
        }
    }

    /**
     * Clears isLoading and keeps the exception in state, using its own coroutine launched on
     * viewModelScope.
     */
    fun setErrorMessage(e: MyHttpException) {
        viewModelScope.launch {
            settingsScreenState.update {
                it.copy(isLoading = false, httpException = e)
            }
        }
    }
}
