/*
 * Keeps values shared between screens in Compose state, so composables that read these properties
 * recompose when a setter changes them. Each public property reads and writes one private state
 * holder.
 */
package com.priletia.presentation

import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.ViewModel

import com.priletia.domain.model.ArbitragePairsData

class SharedViewModel: ViewModel() {

    /**
     * Stays null until addArbitragePairData or the setter assigns data.
     */
    private val arbitragePairDataState = mutableStateOf<ArbitragePairsData?>(null)
    private val premiumUserState = mutableStateOf(false)
    private val emailState = mutableStateOf("")
    private val passwordState = mutableStateOf("")

    /**
     * Stores both values in one call, but each assignment is a separate state change.
     */
    fun addArbitragePairData(arbitragePairsData: ArbitragePairsData, isPremium: Boolean) {
        premiumUser = isPremium
        arbitragePairData = arbitragePairsData
    }

    var premiumUser: Boolean
        get() = premiumUserState.value
        set(value) { premiumUserState.value = value }

    var arbitragePairData: ArbitragePairsData?
        get() = arbitragePairDataState.value
        set(value) { arbitragePairDataState.value = value }

    var email: String
        get() = emailState.value
        set(value) { emailState.value = value }

    var password: String
        get() = passwordState.value
        set(value) { passwordState.value = value }
}
