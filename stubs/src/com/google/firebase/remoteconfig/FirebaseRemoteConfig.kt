// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, FirebaseRemoteConfigSettings and the
// Firebase.remoteConfig extension): a small working replacement whose fetch reads the values of
// firebase/remoteconfig.json (on the classpath, else under the folder named by the system property
// firebase.data.dir, by default stubs/data/firebase); fetchAndActivate makes them the active values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStreamReader

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var active: Map<String, String> = emptyMap()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** True when the fetched values were activated, false when they were already the active ones. */
    fun fetchAndActivate(): Task<Boolean> =
        try {
            val fetched = fetch()
            val changed = fetched != active
            active = fetched
            Tasks.forResult(changed)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /** "" when the key has no value, as in the SDK. */
    fun getString(key: String): String = active[key] ?: ""

    /** false when the key has no value; otherwise the SDK's spellings of true and false. */
    fun getBoolean(key: String): Boolean {
        val value = active[key] ?: return false
        return when (value.lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    private fun fetch(): Map<String, String> {
        val reader = FirebaseRemoteConfig::class.java.classLoader?.getResourceAsStream("firebase/remoteconfig.json")?.let(::InputStreamReader)
            ?: File(System.getProperty("firebase.data.dir", "stubs/data/firebase"), "remoteconfig.json").reader()
        val root = reader.use { JsonParser.parseReader(it).asJsonObject }
        return root.entrySet().associate { it.key to it.value.asString }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
