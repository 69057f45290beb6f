package com.priletia.domain.settings

import com.priletia.domain.model.Exchange
import com.priletia.domain.model.UserPreferencesData

interface SettingsRepository {
   /**
    * The result type is n6.i_2, unlike the typed UserPreferencesData read below.
    */
   suspend fun getAllExchanges(): Pair<List<Exchange>, Boolean?>
   suspend fun getUserPreferencesData(): UserPreferencesData
   /**
    * Selected exchanges are passed as a plain list of Strings.
    */
   suspend fun saveAllSelectedExchanges(selectedExchanges: List<String>)
}
