/*
 * A closed set of screen states: loading, an error carrying the caught exception, or content that
 * wraps the screen's data.
 */
package com.priletia.presentation.server

import com.priletia.screens.ServerStatusScreenUiState
import com.priletia.utils.MyHttpException

sealed class ServerStatusState {
    data object Loading: ServerStatusState()
    data class Error(val httpException: MyHttpException?): ServerStatusState()
    data class ServerStatusUiState(
        val serverStatusScreenUiState: ServerStatusScreenUiState
    ): ServerStatusState()
}
