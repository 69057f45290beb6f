/*
 * Runs the forgot-password flow: it checks an email, asks the auth repository to send a reset
 * email, and records loading, errors and success in one mutable model state. Each change to that
 * state is mapped through toUiState into uiState, which the screen observes.
 * sendPasswordResetEmail sets loading before it launches the request, and resetState puts every
 * field back to its default.
 */
package com.priletia.presentation.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.auth.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    private var forgotPasswordState = MutableStateFlow(ForgotPasswordModelState())

    /**
     * Sharing starts eagerly and is seeded with the current mapped value, so uiState holds a state
     * before any collector subscribes.
     */
    val uiState = forgotPasswordState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, forgotPasswordState.value.toUiState())

    fun resetState() {
        forgotPasswordState.update {
            it.copy(
                isLoading = false,
                emailErrorText = null,
                verificationError = null,
                passwordResetLinkSent = false
            )
        }
    }

    fun sendPasswordResetEmail(email: String) {
        // Validate email
        val isValidEmail = email.isEmail()
        forgotPasswordState.update {
            it.copy(
                isLoading = false,
                emailErrorText = when {
                    // This branch is checked before the format branch, so an empty field gets the
                    // prompt and not the format message.
                    email.isBlank() -> "Please enter an E-mail address."
                    !isValidEmail -> "It looks like the email address you entered is not in the correct format."
                    else -> null
                }
            )
        }

        // If email is not valid, do not proceed
        if (!isValidEmail) {
            // Returns without a network call, so only isLoading and emailErrorText have changed.
            return
        }

        // If user entered valid email, update state as loading
        forgotPasswordState.update {
            it.copy(
                isLoading = true,
                emailErrorText = null,
                verificationError = null,
                passwordResetLinkSent = false
            )
        }

        // ... and send the password reset email
        viewModelScope.launch {
            try {
                // Anything this suspend call throws lands in the catch below. Its message becomes
                // verificationError, which is null if the throwable has no message.
                authRepository.sendPasswordRecoveryEmail(email)
                forgotPasswordState.update {
                    it.copy(
                        isLoading = false,
                        verificationError = null,
                        passwordResetLinkSent = true
                    )
                }
            } catch (error: Throwable) {
                forgotPasswordState.update {
                    it.copy(
                        isLoading = false,
                        verificationError = error.message,
                        passwordResetLinkSent = false
                    )
                }
            }
        }
    }

}
