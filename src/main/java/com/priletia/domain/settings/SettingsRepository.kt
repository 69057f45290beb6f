package com.priletia.domain.settings

import com.priletia.domain.model.Exchange
import com.priletia.domain.model.UserPreferencesData

interface SettingsRepository {
   /**
    * The result type is a kotlin.Pair, unlike the typed UserPreferencesData read below.
    */
   suspend fun getAllExchanges(): Pair<List<Exchange>, Boolean?>
   suspend fun getUserPreferencesData(): UserPreferencesData
   /**
    * Selected exchanges are passed as a plain list of Strings.
    */
   suspend fun saveAllSelectedExchanges(selectedExchanges: List<String>)
}
