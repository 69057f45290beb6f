package com.priletia.domain.model

/**
 * The backend's answer on user/preferences: the premium flag and the selected exchanges.
 */
data class UserPreferencesData(
    val data: PremiumUserData? = null
)
