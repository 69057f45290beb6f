package com.priletia.presentation.userprefs

import com.priletia.screens.PreferencesScreenUiState
import com.priletia.screens.UserMetaDataUiState
import com.google.firebase.auth.FirebaseAuth
import f7.d_2
import n4.e_2

data class PreferencesModelState(
    val isLoggingOut: Boolean = false,
    val logoutError: String? = null,
    val goToLoginScreen: Boolean = false
) {
    /**
     * Reads the profile and the current auth user each time it is called, so a new snapshot needs
     * a new state emission.
     */
    fun toUiState(): PreferencesState {
        val userProfile = d_2.z().f as e_2?
        val name =
            if (userProfile?.b?.c == null || userProfile?.b?.c.isNullOrEmpty())
                "Your Profile" else userProfile?.b?.c ?: "Your Profile"
        // Missing email becomes an empty string.
        val email = userProfile?.b?.f ?: ""
        // The fixed storage image is used when no user is signed in or the user has no photo.
        val userProfileImgUrl =
            FirebaseAuth.getInstance().currentUser?.photoUrl?.toString() ?:
            "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/usuario.png?alt=media&token=YOUR_STORAGE_TOKEN"

        return PreferencesState.PreferencesUiState(
            PreferencesScreenUiState(
                isLoggingOut = isLoggingOut,
                logoutError = logoutError,
                goToLoginScreen = goToLoginScreen,
                metaDataUiState = UserMetaDataUiState(
                    name = name,
                    email = email,
                    userProfileImgUrl = userProfileImgUrl
                )
            )
        )
    }
}
