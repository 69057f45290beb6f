package com.priletia.utils

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's flags and the coin picked on the prices screen, kept in one SharedPreferences file.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences("priletia_preferences", Context.MODE_PRIVATE)

    val hasSkippedUpdate: Boolean
        get() = preferences.getBoolean(HAS_SKIPPED_UPDATE, false)

    fun setHasSkippedUpdate(skipped: Boolean) = preferences.edit().putBoolean(HAS_SKIPPED_UPDATE, skipped).apply()

    fun isFirstTimeUser(): Boolean = preferences.getBoolean(FIRST_TIME_USER, true)

    fun setFirstTimeUser(firstTime: Boolean) = preferences.edit().putBoolean(FIRST_TIME_USER, firstTime).apply()

    /**
     * True only on the first call: the flag is cleared as it is read.
     */
    fun isWalletSubscribeFirstTime(): Boolean {
        val firstTime = preferences.getBoolean(WALLET_FIRST_TIME, true)
        if (firstTime) preferences.edit().putBoolean(WALLET_FIRST_TIME, false).apply()
        return firstTime
    }

    fun isSubscribedToWallet(): Boolean = preferences.getBoolean(WALLET_SUBSCRIBED, false)

    fun setSubscribedToWallet(subscribed: Boolean) = preferences.edit().putBoolean(WALLET_SUBSCRIBED, subscribed).apply()

    fun getHomeHeight(): Dp = preferences.getFloat(HOME_HEIGHT, 100f).dp

    fun getCoinPickupSelected(): String? = preferences.getString(COIN_PICKUP_SELECTED, null)

    fun setCoinPickupSelected(coinId: String) = preferences.edit().putString(COIN_PICKUP_SELECTED, coinId).apply()

    fun getCoinPickupSelectedImageUrl(): String? = preferences.getString(COIN_PICKUP_IMAGE_URL, null)

    fun setCoinPickupImageUrl(imageUrl: String) = preferences.edit().putString(COIN_PICKUP_IMAGE_URL, imageUrl).apply()

    fun getCoinPickupFullName(): String? = preferences.getString(COIN_PICKUP_FULL_NAME, null)

    fun setCoinPickupFullName(fullName: String) = preferences.edit().putString(COIN_PICKUP_FULL_NAME, fullName).apply()

    private companion object {
        const val HAS_SKIPPED_UPDATE = "has_skipped_update"
        const val FIRST_TIME_USER = "first_time_user"
        const val WALLET_FIRST_TIME = "wallet_first_time"
        const val WALLET_SUBSCRIBED = "wallet_subscribed"
        const val HOME_HEIGHT = "home_height"
        const val COIN_PICKUP_SELECTED = "coin_pickup_selected"
        const val COIN_PICKUP_IMAGE_URL = "coin_pickup_image_url"
        const val COIN_PICKUP_FULL_NAME = "coin_pickup_full_name"
    }
}
