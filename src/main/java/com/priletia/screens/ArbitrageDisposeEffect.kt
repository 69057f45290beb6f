/*
 * Wraps a callback as a disposable effect result, running it when the effect is disposed.
 */
package com.priletia.screens

import androidx.compose.runtime.DisposableEffectResult

class ArbitrageDisposeEffect(
    private val onDispose: () -> Unit
) : DisposableEffectResult {
    override fun dispose() = onDispose()
}
