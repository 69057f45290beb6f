/*
 * Holds the raw fields of the server status screen and reduces them to a single ServerStatusState
 * for the UI.
 */
package com.priletia.presentation.server

import com.priletia.screens.ServerStatusScreenUiState
import com.priletia.utils.MyHttpException

data class ServerStatusModelState(
    val isLoading: Boolean = false,
    val serverStatus: Int? = null,
    val latestNews: String? = null,
    val date: String? = null,
    val httpException: MyHttpException? = null
) {
    /**
     * Loading wins over an error, and an error hides any stored data. For example, isLoading=true
     * with an exception set still yields Loading.
     */
    fun toUiState(): ServerStatusState =
        if(isLoading) {
            ServerStatusState.Loading
        } else if (httpException != null){
            ServerStatusState.Error(httpException)
        } else {
            ServerStatusState.ServerStatusUiState(
                ServerStatusScreenUiState(serverStatus, latestNews, date)
            )
        }
}
