package com.priletia.utils

import android.content.Context
import android.util.Base64
import javax.inject.Inject

/**
 * Keeps the backend's JWT (the Firebase ID token) in SharedPreferences, Base64-encoded.
 */
class JwtManager @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("priletia_jwt", Context.MODE_PRIVATE)

    fun encodeAndStoreJWT(token: String?) {
        if (token == null) return removeJWT()
        val encoded = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
        preferences.edit().putString(JWT_KEY, encoded).apply()
    }

    /**
     * The stored token, or "" when there is none.
     */
    fun decodeJWT(): String {
        val encoded = preferences.getString(JWT_KEY, null) ?: return ""
        return String(Base64.decode(encoded, Base64.NO_WRAP))
    }

    fun removeJWT() = preferences.edit().remove(JWT_KEY).apply()

    private companion object {
        const val JWT_KEY = "jwt"
    }
}
