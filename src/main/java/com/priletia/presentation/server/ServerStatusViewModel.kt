/*
 * Fetches the server status through the repository and exposes it as a StateFlow of screen states.
 * Each request updates a private model state, and uiState maps every change through toUiState. The
 * first fetch starts as soon as the view model is created.
 */
package com.priletia.presentation.server

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priletia.domain.server.ServerStatusRepository
import com.priletia.utils.MyHttpException

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ServerStatusViewModel(
    private val repo: ServerStatusRepository
): ViewModel() {
    private val serverStatusState = MutableStateFlow(ServerStatusModelState())
    /**
     * Collection starts eagerly in viewModelScope. The seed value is mapped from the current
     * model, so uiState has a value at once.
     */
    val uiState: StateFlow<ServerStatusState> =
        serverStatusState.map(ServerStatusModelState::toUiState).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            serverStatusState.value.toUiState()
        )
    init {
        requestServerStatus()
    }

    fun requestServerStatus() {
        viewModelScope.launch {
            // Only isLoading changes here, so earlier data or an earlier error stays in the model
            // while Loading is shown.
            serverStatusState.update {
                it.copy(isLoading = true)
            }
            try {
                val serverStatus = repo.getServerStatusInfo()
                serverStatusState.update {
                    it.copy(
                        isLoading = false,
                        serverStatus = serverStatus.serverStatus?.toInt(),
                        latestNews = serverStatus.latestNews,
                        date = serverStatus.date,
                        // a successful reload replaces an earlier error
                        httpException = null
                    )
                }
            } catch (e: MyHttpException) {
                // Only MyHttpException is handled here. The earlier status fields are kept but
                // hidden, because toUiState shows Error whenever an exception is set.
                serverStatusState.update {
                    it.copy(
                        isLoading = false,
                        httpException = e
                    )
                }
            }
        }
    }
}
