/*
 * Drives a registration screen. signUp and signInWithGoogle first set a loading state, then run
 * the repository call in viewModelScope and record the outcome in one private MutableStateFlow:
 * success, a pending email verification, or an error message. uiState maps every change of that
 * flow through toUiState and is started eagerly, so it holds a value before anything collects it.
 * In signUp, form validation writes its field error texts into the same state, and a rejected form
 * returns before any repository call. signOut and resetState set the flags back to their idle
 * values, while vmEmail and vmPassword keep the last validated inputs as Compose state.
 */
package com.priletia.presentation.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.auth.AuthRepository
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch


class RegisterViewModel(private val authRepository: AuthRepository) : ViewModel() {
    /**
     * Every method replaces this state with update and copy, so any field a copy does not name
     * keeps its earlier value.
     */
    private var registerState: MutableStateFlow<RegisterModelState> =
        MutableStateFlow(RegisterModelState())

    /**
     * initialValue maps the state as it is at construction, so the first value the screen sees is
     * the default model passed through toUiState.
     */
    val uiState = registerState
        .map(RegisterModelState::toUiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = registerState.value.toUiState()
        )

    /**
     * Both are set in signUp only after validation passes and before the network call, so they
     * still hold the inputs if registration then fails.
     */
    var vmEmail by mutableStateOf("")
    var vmPassword by mutableStateOf("")


    /**
     * Leaving the verification screen signs out a user whose account is not verified yet; one
     * that verify access let through (successRegistration) goes on signed in. Either way the
     * next visit starts from the form, not from this outcome.
     */
    fun signOut() {
        if (!registerState.value.successRegistration) authRepository.signOut({}, {})
        resetState()
    }

    /**
     * The loading flag, the three field error texts, successRegistration, registerError and
     * verificationEmailSent go back to idle values; vmEmail and vmPassword are not touched.
     */
    fun resetState() {
        viewModelScope.launch {
            registerState.update {
                it.copy(
                    isLoading = false,
                    emailErrorText = null,
                    passwordErrorText = null,
                    confirmPasswordErrorText = null,
                    successRegistration = false,
                    registerError = null,
                    verificationEmailSent = false
                )
            }
        }
    }

    /**
     * The result is true only when isEmail passes, both passwords have at least six characters and
     * they are equal. For example, "abcdef" and "abcdeg" both pass the length checks, so both
     * password fields get "Passwords must be the same" and false is returned.
     */
    private fun isValidInputs(
        email: String,
        password: String,
        reEnterPassword: String
    ): Boolean {
        val correctEmail: Boolean = email.isEmail()
        val correctPassword = password.length >= 6
        val correctReEnterPassword = reEnterPassword.length >= 6
        // For each field a blank value is reported first, then the format or length problem, then
        // a mismatch, so only one message per field is shown.
        registerState.update {
            it.copy(
                isLoading = false,
                emailErrorText =
                when {
                    email.isBlank() -> "Please enter an E-mail address."
                    !correctEmail -> "It looks like the email address you entered is not in the correct format."
                    else -> null
                },
                passwordErrorText =
                when {
                    password.isBlank() -> "Please enter a password."
                    !correctPassword -> "Make sure your password has a least 6 characters."
                    password != reEnterPassword -> "Passwords must be the same"
                    else -> null
                },
                confirmPasswordErrorText =
                when {
                    reEnterPassword.isBlank() -> "Please enter a password."
                    !correctReEnterPassword -> "Make sure your password has a least 6 characters."
                    password != reEnterPassword -> "Passwords must be the same"
                    else -> null
                }
            )

        }
        return correctEmail && correctPassword && correctReEnterPassword && password == reEnterPassword
    }

    fun signUp(
        email: String,
        password: String,
        confirmPassword: String,
        verifyAccess: Boolean = false
    ) {
        // On invalid input the error texts are already in state from isValidInputs, and nothing
        // else changes.
        if (!isValidInputs(email, password, confirmPassword)) {
            return
        }
        vmEmail = email
        vmPassword = password
        // Clears the earlier outcome and errors before the launch, so a stale success or error
        // from the last attempt never shows while this one is loading.
        registerState.update {
            it.copy(
                isLoading = true,
                emailErrorText = null,
                passwordErrorText = null,
                confirmPasswordErrorText = null,
                successRegistration = false,
                registerError = null,
                verificationEmailSent = false
            )
        }
        viewModelScope.launch {
            try {
                // With verifyAccess true no account is created, and the block only reloads the
                // current user to check whether the email is now verified.
                if (!verifyAccess)
                    authRepository.signUpUser(email, password)
                // Only an explicit false counts as unverified. If reloadUser returns null, null ==
                // false is false, so the else branch records a successful registration.
                if (authRepository.reloadUser()?.isEmailVerified == false)
                    registerState.update {
                        it.copy(
                            isLoading = false,
                            successRegistration = false,
                            verificationEmailSent = true,
                        )
                    }
                else
                    registerState.update {
                        it.copy(
                            isLoading = false,
                            emailErrorText = null,
                            passwordErrorText = null,
                            confirmPasswordErrorText = null,
                            successRegistration = true,
                            registerError = null,
                            verificationEmailSent = false
                        )
                    }
            } catch (e: Throwable) {
                registerState.update {
                    // registerError takes e.message, which may be null, so a failure can end with
                    // success false and no text.
                    it.copy(
                        isLoading = false,
                        successRegistration = false,
                        registerError = e.message,
                    )
                }
            }
        }
    }

    /**
     * This path skips form validation and goes straight to loading, clearing all errors and
     * outcome flags.
     */
    fun signInWithGoogle(authCredential: AuthCredential) {
        registerState.update {
            it.copy(
                isLoading = true,
                emailErrorText = null,
                passwordErrorText = null,
                confirmPasswordErrorText = null,
                successRegistration = false,
                registerError = null,
                verificationEmailSent = false
            )
        }
        viewModelScope.launch {
            try {
                val user = authRepository.authenticateWithGoogle(authCredential)
                // A null user with no exception still ends as a failure, with the fixed text
                // "Please try again.".
                if (user != null) {
                    registerState.update {
                        it.copy(
                            isLoading = false,
                            emailErrorText = null,
                            passwordErrorText = null,
                            confirmPasswordErrorText = null,
                            successRegistration = true,
                            registerError = null,
                            verificationEmailSent = false
                        )
                    }
                } else {
                    registerState.update {
                        it.copy(
                            isLoading = false,
                            successRegistration = false,
                            registerError = "Please try again."
                        )
                    }
                }
            } catch (e: Throwable) {
                // Field error texts were already cleared when loading began, so only registerError
                // carries this failure.
                registerState.update {
                    it.copy(
                        isLoading = false,
                        successRegistration = false,
                        registerError = e.message
                    )
                }
            }
        }
    }


}
