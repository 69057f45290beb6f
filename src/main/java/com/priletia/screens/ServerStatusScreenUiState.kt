/*
 * Data for the loaded server-status view; ServerStatusScreen hides the status or news when null
 * and shows an unspecified label for a null date.
 */
package com.priletia.screens

data class ServerStatusScreenUiState(
    val serverStatus: Int?,
    val latestNews: String?,
    val date: String?,
)
