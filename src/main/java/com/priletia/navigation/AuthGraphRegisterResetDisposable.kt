/*
 * Calls resetState on the given RegisterViewModel when the DisposableEffect that returned this
 * object is disposed.
 */
package com.priletia.navigation

import androidx.compose.runtime.DisposableEffectResult
import com.priletia.presentation.auth.RegisterViewModel

class AuthGraphRegisterResetDisposable(private val registerViewModel: RegisterViewModel) : DisposableEffectResult {
    override fun dispose() {
        registerViewModel.resetState()
    }
}
