/*
 * Turns the logout flags into a display state and fills in the name, email and photo of whichever
 * account FirebaseAuth holds when it is converted. Nothing is cached, so each call to toUiState
 * reads the current user again.
 */
package com.priletia.presentation.userprefs

import com.priletia.screens.PreferencesScreenUiState
import com.priletia.screens.UserMetaDataUiState
import com.google.firebase.auth.FirebaseAuth

data class PreferencesModelState(
    val isLoggingOut: Boolean = false,
    val logoutError: String? = null,
    val goToLoginScreen: Boolean = false
) {
    fun toUiState(): PreferencesState {
        val userProfile = FirebaseAuth.getInstance().currentUser
        // A null or empty display name falls back to the fixed title, so the name shown is never
        // blank.
        val name =
            if (userProfile?.displayName == null || userProfile?.displayName.isNullOrEmpty())
                "Your Profile" else userProfile?.displayName ?: "Your Profile"
        val email = userProfile?.email ?: ""
        // When there is no signed-in user or no photo URL, the hardcoded storage image is used.
        val userProfileImgUrl =
            FirebaseAuth.getInstance().currentUser?.photoUrl?.toString() ?:
            "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/usuario.png?alt=media&token=YOUR_STORAGE_TOKEN"

        return PreferencesState.PreferencesUiState(
            PreferencesScreenUiState(
                isLoggingOut = isLoggingOut,
                logoutError = logoutError,
                goToLoginScreen = goToLoginScreen,
                userMetadata = UserMetaDataUiState(
                    userName = name,
                    userEmail = email,
                    userImage = userProfileImgUrl
                )
            )
        )
    }
}
