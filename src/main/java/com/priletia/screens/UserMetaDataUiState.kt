/*
 * Read-only user name, email and image string, each required and non-null.
 */
package com.priletia.screens

data class UserMetaDataUiState(
    val userName: String,
    val userEmail: String,
    val userImage: String,
)
