/*
 * Holds the selected exchange names, empty by default, and an optional HTTP error.
 */
package com.priletia.screens

import com.priletia.utils.MyHttpException

data class UserSettings(
    val exchangesSelected: List<String> = listOf(),
    val httpException:MyHttpException? = null
)
