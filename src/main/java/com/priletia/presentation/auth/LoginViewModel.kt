/*
 * Runs the login screen. Email/password and Google sign-in call AuthRepository inside
 * viewModelScope, and every outcome is written into one private MutableStateFlow of
 * LoginModelState. uiState exposes that state mapped through toUiState. Email sign-in first checks
 * the inputs, which writes the field errors, and stops there if they fail. Both sign-in paths then
 * set loading and clear errors, and finally record logged-in, "Please try again." for a null user,
 * or the thrown message.
 */
package com.priletia.presentation.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential
import com.priletia.domain.auth.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    private var loginState = MutableStateFlow(LoginModelState())
    /**
     * Started eagerly in viewModelScope, with an initial value mapped from the current model
     * state, so collectors get a LoginState at once and the mapping keeps running even with no
     * collector.
     */
    val uiState: StateFlow<LoginState> = loginState
        .map(LoginModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            loginState.value.toUiState()
        )

    /**
     * Writes the field errors and isLoading = false into state as a side effect before returning
     * the result. loginError is left untouched.
     */
    private fun isValidInputs(email: String, password: String): Boolean {
        val isEmailValid = email.isEmail()
        // Only length is checked: "abc" (3) fails and "abcdef" (6) passes.
        val isPasswordValid = password.length >= 6
        loginState.update { currentState ->
            currentState.copy(
                isLoading = false,
                emailErrorText = when {
                    // The blank check comes first, so an empty field gets the "enter" message
                    // rather than the format message.
                    email.isBlank() -> "Please enter an E-mail address."
                    !isEmailValid -> "It looks like the email address you entered is not in the correct format."
                    else -> null
                },
                passwordErrorText = when {
                    password.isBlank() -> "Please enter a password."
                    !isPasswordValid -> "Make sure your password has a least 6 characters."
                    else -> null
                }
            )
        }
        // The result comes from the two checks, not from the error texts just written.
        return isEmailValid && isPasswordValid
    }

    fun signInWithEmailAndPassword(email: String, password: String) {
        // Invalid input ends here, with its errors already in state and no repository call made.
        if (!isValidInputs(email, password)) {
            return
        }
        // Set before launching, so the screen shows loading and earlier errors are gone while the
        // request runs.
        loginState.update { currentState ->
            currentState.copy(
                isLoading = true,
                emailErrorText = null,
                passwordErrorText = null,
                loginError = null
            )
        }
        viewModelScope.launch {
            try {
                // Suspends inside viewModelScope. A null user is treated as a failed login, not as
                // an exception.
                val user = authRepository.authenticateWithEmailAndPassword(email, password)
                if (user != null) {
                    loginState.update { currentState ->
                        currentState.copy(
                            isUserLoggedIn = true,
                        )
                    }
                } else {
                    loginState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            loginError = "Please try again."
                        )
                    }
                }
            } catch (e: Throwable) {
                // e.message may be null. Loading still stops, but loginError stays null.
                loginState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        loginError = e.message
                    )
                }
            }
        }
    }

    /**
     * There is no local input check here: the credential goes straight to the repository after the
     * same loading and error reset.
     */
    fun signInWithGoogle(authCredential: AuthCredential) {
        loginState.update { currentState ->
            currentState.copy(
                isLoading = true,
                emailErrorText = null,
                passwordErrorText = null,
                loginError = null
            )
        }
        viewModelScope.launch {
            try {
                val user = authRepository.authenticateWithGoogle(authCredential)
                if (user != null) {
                    loginState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            isUserLoggedIn = true,
                        )
                    }
                } else {
                    loginState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            loginError = "Please try again."
                        )
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable from the Google call lands here, and its message becomes
                // loginError.
                loginState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        loginError = e.message
                    )
                }
            }
        }
    }
}
